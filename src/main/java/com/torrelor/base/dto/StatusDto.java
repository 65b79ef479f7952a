/*
 * Adds no members to BaseDto; it only gives a status response the JAXB root element name "root".
 */
package com.torrelor.base.dto;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(
    name = "root")
public class StatusDto extends BaseDto {
}
