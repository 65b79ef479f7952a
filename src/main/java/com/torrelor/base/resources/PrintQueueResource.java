package com.torrelor.base.resources;

import com.torrelor.base.cdi.annotation.CheckBase;

import javax.ws.rs.Path;

/**
 * ★ プリントキューのリソースクラス
 */
@CheckBase(CheckBase.CheckMode.TYPE_NOT_CHECK)
@Path("/printQueue")
public class PrintQueueResource extends AbstractResource {
}
