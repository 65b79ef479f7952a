/*
 * Carries a list of class entries, each pairing a fully qualified class name with a hash value and
 * the name of the algorithm that produced that hash; the outer object extends BaseDto and starts
 * with an empty list that callers add to or replace.
 */
package com.torrelor.base.print.client.core.dto;

import com.torrelor.base.dto.BaseDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrintClientExtClassesDownloadDto extends BaseDto {

    /**
     * Initialised to an empty ArrayList, so getExtClasses returns a usable list until
     * setExtClasses is given null.
     */
    private List<PrintClientExtClassesDownloadDetail> extClasses = new ArrayList<>();

    public List<PrintClientExtClassesDownloadDetail> getExtClasses() {
        return extClasses;
    }

    public void setExtClasses(List<PrintClientExtClassesDownloadDetail> extClasses) {
        this.extClasses = extClasses;
    }

    /**
     * Static and Serializable, so entries can be created and serialized without an outer instance.
     */
    public static class PrintClientExtClassesDownloadDetail implements Serializable {

        /** FQCN **/
        private String className;

        /** hash value **/
        private String hashValue;

        /** hash algorithm **/
        private String hashAlgorithm;

        /**
         * Leaves all three fields null; the setters fill them in one by one.
         */
        public PrintClientExtClassesDownloadDetail() {
        }

        public PrintClientExtClassesDownloadDetail(String className, String hashValue, String hashAlgorithm) {
            this.className = className;
            this.hashValue = hashValue;
            this.hashAlgorithm = hashAlgorithm;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getHashValue() {
            return hashValue;
        }

        public void setHashValue(String hashValue) {
            this.hashValue = hashValue;
        }

        public String getHashAlgorithm() {
            return hashAlgorithm;
        }

        public void setHashAlgorithm(String hashAlgorithm) {
            this.hashAlgorithm = hashAlgorithm;
        }
    }
}
