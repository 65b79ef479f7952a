/*
 * Holds up to five free-form string attributes for a report layout, each paired with a flag that
 * records whether the attribute was ever assigned. Every constructor and every setAttribute
 * overload writes through the per-attribute setters, so each value they receive is marked changed,
 * including a null. Callers then read with the one-argument getAttributeN(default) overloads,
 * which return the stored value only when its flag is set and the caller's default otherwise.
 * Resetting a flag with setAttributeNChanged(false) makes the default win again while the stored
 * value stays.
 */
package com.torrelor.base.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

/**
 * The fields are public, so assigning attribute1..attribute5 directly leaves the matching flag
 * untouched; only the setters keep value and flag in step.
 */
public class ReportLayoutAttributesDto implements Serializable {
    /** 汎用１～５ */
    public String attribute1;
    public String attribute2;
    public String attribute3;
    public String attribute4;
    public String attribute5;

    /** Column変更状態 */
    public boolean attribute1Changed;
    public boolean attribute2Changed;
    public boolean attribute3Changed;
    public boolean attribute4Changed;
    public boolean attribute5Changed;

    /**
     * With the no-argument constructor all five flags start false, so every getAttributeN(default)
     * returns its default.
     */
    public ReportLayoutAttributesDto() {
    }

    /**
     * The shorter constructors set only the leading attributes. For example, new
     * ReportLayoutAttributesDto("A") marks attribute1 changed and leaves attributes 2 to 5
     * unchanged.
     */
    public ReportLayoutAttributesDto(final String attribute1) {
        this.setAttribute1(attribute1);
    }

    public ReportLayoutAttributesDto(final String attribute1, final String attribute2) {
        this.setAttribute1(attribute1);
        this.setAttribute2(attribute2);
    }

    public ReportLayoutAttributesDto(final String attribute1, final String attribute2, final String attribute3) {
        this.setAttribute1(attribute1);
        this.setAttribute2(attribute2);
        this.setAttribute3(attribute3);
    }

    public ReportLayoutAttributesDto(final String attribute1, final String attribute2, final String attribute3,
            final String attribute4) {
        this.setAttribute1(attribute1);
        this.setAttribute2(attribute2);
        this.setAttribute3(attribute3);
        this.setAttribute4(attribute4);
    }

    public ReportLayoutAttributesDto(final String attribute1, final String attribute2, final String attribute3,
            final String attribute4, final String attribute5) {
        this.setAttribute1(attribute1);
        this.setAttribute2(attribute2);
        this.setAttribute3(attribute3);
        this.setAttribute4(attribute4);
        this.setAttribute5(attribute5);
    }

    /** 汎用１ */
    public String getAttribute1() {
        return attribute1;
    }

    /**
     * Setting the value and raising the flag together is what lets getAttribute1(String) prefer
     * this value, even when it is null, over a caller default.
     */
    public void setAttribute1(final String value) {
        this.attribute1 = value;
        this.attribute1Changed = true;
    }

    public String getAttribute2() {
        return attribute2;
    }

    public void setAttribute2(final String value) {
        this.attribute2 = value;
        this.attribute2Changed = true;
    }

    public String getAttribute3() {
        return attribute3;
    }

    public void setAttribute3(final String value) {
        this.attribute3 = value;
        this.attribute3Changed = true;
    }

    public String getAttribute4() {
        return attribute4;
    }

    public void setAttribute4(final String value) {
        this.attribute4 = value;
        this.attribute4Changed = true;
    }

    public String getAttribute5() {
        return attribute5;
    }

    public void setAttribute5(final String value) {
        this.attribute5 = value;
        this.attribute5Changed = true;
    }

    public boolean isAttribute1Changed() {
        return attribute1Changed;
    }

    /**
     * Passing false here makes getAttribute1(String) ignore the stored value without clearing it.
     */
    public void setAttribute1Changed(final boolean attribute1Changed) {
        this.attribute1Changed = attribute1Changed;
    }

    public boolean isAttribute2Changed() {
        return attribute2Changed;
    }

    public void setAttribute2Changed(final boolean attribute2Changed) {
        this.attribute2Changed = attribute2Changed;
    }

    public boolean isAttribute3Changed() {
        return attribute3Changed;
    }

    public void setAttribute3Changed(final boolean attribute3Changed) {
        this.attribute3Changed = attribute3Changed;
    }

    public boolean isAttribute4Changed() {
        return attribute4Changed;
    }

    public void setAttribute4Changed(final boolean attribute4Changed) {
        this.attribute4Changed = attribute4Changed;
    }

    public boolean isAttribute5Changed() {
        return attribute5Changed;
    }

    public void setAttribute5Changed(final boolean attribute5Changed) {
        this.attribute5Changed = attribute5Changed;
    }

    public void setAttribute(final String value) {
        this.setAttribute1(value);
    }

    @JsonIgnore
    public void setAttribute(final String value1, final String value2) {
        this.setAttribute1(value1);
        this.setAttribute2(value2);
    }

    @JsonIgnore
    public void setAttribute(final String value1, final String value2, final String value3) {
        this.setAttribute1(value1);
        this.setAttribute2(value2);
        this.setAttribute3(value3);
    }

    @JsonIgnore
    public void setAttribute(final String value1, final String value2, final String value3, final String value4) {
        this.setAttribute1(value1);
        this.setAttribute2(value2);
        this.setAttribute3(value3);
        this.setAttribute4(value4);
    }

    @JsonIgnore
    public void setAttribute(final String value1, final String value2, final String value3, final String value4,
            final String value5) {
        this.setAttribute1(value1);
        this.setAttribute2(value2);
        this.setAttribute3(value3);
        this.setAttribute4(value4);
        this.setAttribute5(value5);
    }

    @JsonIgnore
    public String getAttribute1(final String value1) {
        // Trace: after new ReportLayoutAttributesDto("A"), getAttribute1("X") returns "A" and
        // getAttribute2("X") returns "X". After setAttribute2(null), getAttribute2("X") returns
        // null.
        return this.isAttribute1Changed() ? this.getAttribute1() : value1;
    }

    @JsonIgnore
    public String getAttribute2(final String value2) {
        return this.isAttribute2Changed() ? this.getAttribute2() : value2;
    }

    @JsonIgnore
    public String getAttribute3(final String value3) {
        return this.isAttribute3Changed() ? this.getAttribute3() : value3;
    }

    @JsonIgnore
    public String getAttribute4(final String value4) {
        return this.isAttribute4Changed() ? this.getAttribute4() : value4;
    }

    @JsonIgnore
    public String getAttribute5(final String value5) {
        return this.isAttribute5Changed() ? this.getAttribute5() : value5;
    }
}
