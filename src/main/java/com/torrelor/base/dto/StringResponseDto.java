/*
 * Collects key/value pairs with a status code and two message codes, and flattens them into one
 * ampersand-joined key=value string. Callers fill it with add and the setters, then call
 * toResponseString.
 */
package com.torrelor.base.dto;

import com.torrelor.base.enums.StringResponseStatusCode;
import com.torrelor.base.util.CU;

import java.util.ArrayList;
import java.util.List;

/**
 * The status code starts as the string form of StringResponseStatusCode.Failure, so a response
 * that is never given a status reports that one.
 */
public class StringResponseDto {

    /**
     * A non-static inner class, so each pair instance keeps a reference to the enclosing response.
     */
    public class StringResponseDtoValue {
        private String key;
        private String value;

        public StringResponseDtoValue(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    private List<StringResponseDtoValue> list = new ArrayList<>();

    private String statusCode = StringResponseStatusCode.Failure.toString();
    private String messageCode;
    private String subMessageCode;

    /**
     * Works as an upsert over a list, preserving insertion order. A key already present gets its
     * value replaced in place, and only a new key is appended, so add never creates duplicate
     * keys. The lookup is a linear scan.
     */
    public void add(String key, String value) {
        boolean find = false;
        for (StringResponseDtoValue stringResponseDtoValue : list) {
            if (stringResponseDtoValue.getKey().equals(key)) {
                stringResponseDtoValue.setValue(value);
                find = true;
            }
        }

        if (!find) {
            list.add(new StringResponseDtoValue(key, value));
        }
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Stores the enum's toString result; passing null throws a NullPointerException.
     */
    public void setStatusCode(StringResponseStatusCode stringResponseStatusCode) {
        this.statusCode = stringResponseStatusCode.toString();
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public String getSubMessageCode() {
        return subMessageCode;
    }

    public void setSubMessageCode(String subMessageCode) {
        this.subMessageCode = subMessageCode;
    }

    /**
     * key=value形式を&で連結した文字列に変換
     */
    public String toResponseString() {
        // The three header keys are always written, even when their codes are missing, so the
        // output always starts with statusCode, messageCode and subMessageCode.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("statusCode=").append(statusCode);
        stringBuffer.append("&messageCode=");
        if (!CU.isNullOrEmpty(messageCode)) {
            stringBuffer.append(messageCode);
        }
        stringBuffer.append("&subMessageCode=");
        if (!CU.isNullOrEmpty(subMessageCode)) {
            stringBuffer.append(subMessageCode);
        }

        // The buffer is never empty here because the header has already been written, so every
        // pair gets a leading "&". Example: with messageCode "M01", no subMessageCode and
        // add("a","1"), the result is "statusCode=<status>&messageCode=M01&subMessageCode=&a=1".
        // Keys and values are written as they are, without encoding.
        for (StringResponseDtoValue stringResponseDtoValue : list) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append("&");
            }
            stringBuffer.append(stringResponseDtoValue.getKey()).append("=").append(stringResponseDtoValue.getValue());
        }
        return stringBuffer.toString();
    }

}
