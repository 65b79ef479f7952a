package com.torrelor.base.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

/**
 * <p>
 * PrinterGroupAttributesDto class.
 * </p>
 */
public class PrinterGroupAttributesDto implements Serializable {

	/**
	 * Each attributeN has a matching attributeNChanged flag. The flag, not a null check, tells
	 * whether a value was set, because null can itself be a set value. Writing a public field
	 * directly leaves its flag untouched.
	 */
	public String attribute1;

	public boolean attribute1Changed;

	public String attribute2;

	public boolean attribute2Changed;

	public String attribute3;

	public boolean attribute3Changed;

	public String attribute4;

	public boolean attribute4Changed;

	public String attribute5;

	public boolean attribute5Changed;

	/**
	 * <p>
	 * Constructor for PrinterGroupAttributesDto.
	 * </p>
	 */
	public PrinterGroupAttributesDto() {
	}

	/**
	 * <p>
	 * Constructor for PrinterGroupAttributesDto.
	 * </p>
	 *
	 * @param attribute1 a {@link java.lang.String} object.
	 */
	public PrinterGroupAttributesDto(String attribute1) {
		// Goes through the setter, so attribute1 counts as changed even when the value passed is
		// null.
		setAttribute1(attribute1);
	}

	/**
	 * <p>
	 * Constructor for PrinterGroupAttributesDto.
	 * </p>
	 *
	 * @param attribute1 a {@link java.lang.String} object.
	 * @param attribute2 a {@link java.lang.String} object.
	 */
	public PrinterGroupAttributesDto(String attribute1, String attribute2) {
		// Only the given attributes are marked changed. Later ones stay unset.
		setAttribute1(attribute1);
		setAttribute2(attribute2);
	}

	/**
	 * <p>
	 * Constructor for PrinterGroupAttributesDto.
	 * </p>
	 *
	 * @param attribute1 a {@link java.lang.String} object.
	 * @param attribute2 a {@link java.lang.String} object.
	 * @param attribute3 a {@link java.lang.String} object.
	 */
	public PrinterGroupAttributesDto(String attribute1, String attribute2, String attribute3) {
		// Marks attributes 1 to 3 as changed; 4 and 5 stay unset.
		setAttribute1(attribute1);
		setAttribute2(attribute2);
		setAttribute3(attribute3);
	}

	/**
	 * <p>
	 * Constructor for PrinterGroupAttributesDto.
	 * </p>
	 *
	 * @param attribute1 a {@link java.lang.String} object.
	 * @param attribute2 a {@link java.lang.String} object.
	 * @param attribute3 a {@link java.lang.String} object.
	 * @param attribute4 a {@link java.lang.String} object.
	 */
	public PrinterGroupAttributesDto(String attribute1, String attribute2, String attribute3, String attribute4) {
		// Marks attributes 1 to 4 as changed; 5 stays unset.
		setAttribute1(attribute1);
		setAttribute2(attribute2);
		setAttribute3(attribute3);
		setAttribute4(attribute4);
	}

	/**
	 * <p>
	 * Constructor for PrinterGroupAttributesDto.
	 * </p>
	 *
	 * @param attribute1 a {@link java.lang.String} object.
	 * @param attribute2 a {@link java.lang.String} object.
	 * @param attribute3 a {@link java.lang.String} object.
	 * @param attribute4 a {@link java.lang.String} object.
	 * @param attribute5 a {@link java.lang.String} object.
	 */
	public PrinterGroupAttributesDto(String attribute1, String attribute2, String attribute3, String attribute4,
			String attribute5) {
		// Marks all five attributes as changed, including any passed as null.
		setAttribute1(attribute1);
		setAttribute2(attribute2);
		setAttribute3(attribute3);
		setAttribute4(attribute4);
		setAttribute5(attribute5);
	}

	/**
	 * <p>
	 * Getter for the field <code>attribute1</code>.
	 * </p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getAttribute1() {
		return attribute1;
	}

	/**
	 * <p>
	 * Setter for the field <code>attribute1</code>.
	 * </p>
	 *
	 * @param attribute1 a {@link java.lang.String} object.
	 */
	public void setAttribute1(String attribute1) {
		// Every setter also raises the changed flag, even for null. Example: after
		// setAttribute1(null), getAttribute1("x") returns null, not "x".
		this.attribute1 = attribute1;
		this.attribute1Changed = true;
	}

	/**
	 * <p>
	 * Getter for the field <code>attribute2</code>.
	 * </p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getAttribute2() {
		return attribute2;
	}

	/**
	 * <p>
	 * Setter for the field <code>attribute2</code>.
	 * </p>
	 *
	 * @param attribute2 a {@link java.lang.String} object.
	 */
	public void setAttribute2(String attribute2) {
		// Also raises attribute2Changed, even for null.
		this.attribute2 = attribute2;
		this.attribute2Changed = true;
	}

	/**
	 * <p>
	 * Getter for the field <code>attribute3</code>.
	 * </p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getAttribute3() {
		return attribute3;
	}

	/**
	 * <p>
	 * Setter for the field <code>attribute3</code>.
	 * </p>
	 *
	 * @param attribute3 a {@link java.lang.String} object.
	 */
	public void setAttribute3(String attribute3) {
		// Also raises attribute3Changed, even for null.
		this.attribute3 = attribute3;
		this.attribute3Changed = true;
	}

	/**
	 * <p>
	 * Getter for the field <code>attribute4</code>.
	 * </p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getAttribute4() {
		return attribute4;
	}

	/**
	 * <p>
	 * Setter for the field <code>attribute4</code>.
	 * </p>
	 *
	 * @param attribute4 a {@link java.lang.String} object.
	 */
	public void setAttribute4(String attribute4) {
		// Also raises attribute4Changed, even for null.
		this.attribute4 = attribute4;
		this.attribute4Changed = true;
	}

	/**
	 * <p>
	 * Getter for the field <code>attribute5</code>.
	 * </p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getAttribute5() {
		return attribute5;
	}

	/**
	 * <p>
	 * Setter for the field <code>attribute5</code>.
	 * </p>
	 *
	 * @param attribute5 a {@link java.lang.String} object.
	 */
	public void setAttribute5(String attribute5) {
		// Also raises attribute5Changed, even for null.
		this.attribute5 = attribute5;
		this.attribute5Changed = true;
	}

	/**
	 * <p>
	 * isAttribute1Changed.
	 * </p>
	 *
	 * @return a boolean.
	 */
	public boolean isAttribute1Changed() {
		return attribute1Changed;
	}

	/**
	 * <p>
	 * setAttribute1Changed.
	 * </p>
	 *
	 * @param attribute1Changed a boolean.
	 */
	public void setAttribute1Changed(boolean attribute1Changed) {
		// Setting this to false makes attribute1 read as unset again. The stored value is kept,
		// but getAttribute1(defaultValue) then returns the default.
		this.attribute1Changed = attribute1Changed;
	}

	/**
	 * <p>
	 * isAttribute2Changed.
	 * </p>
	 *
	 * @return a boolean.
	 */
	public boolean isAttribute2Changed() {
		return attribute2Changed;
	}

	/**
	 * <p>
	 * setAttribute2Changed.
	 * </p>
	 *
	 * @param attribute2Changed a boolean.
	 */
	public void setAttribute2Changed(boolean attribute2Changed) {
		// Same rule as setAttribute1Changed, for attribute2.
		this.attribute2Changed = attribute2Changed;
	}

	/**
	 * <p>
	 * isAttribute3Changed.
	 * </p>
	 *
	 * @return a boolean.
	 */
	public boolean isAttribute3Changed() {
		return attribute3Changed;
	}

	/**
	 * <p>
	 * setAttribute3Changed.
	 * </p>
	 *
	 * @param attribute3Changed a boolean.
	 */
	public void setAttribute3Changed(boolean attribute3Changed) {
		// Same rule as setAttribute1Changed, for attribute3.
		this.attribute3Changed = attribute3Changed;
	}

	/**
	 * <p>
	 * isAttribute4Changed.
	 * </p>
	 *
	 * @return a boolean.
	 */
	public boolean isAttribute4Changed() {
		return attribute4Changed;
	}

	/**
	 * <p>
	 * setAttribute4Changed.
	 * </p>
	 *
	 * @param attribute4Changed a boolean.
	 */
	public void setAttribute4Changed(boolean attribute4Changed) {
		// Same rule as setAttribute1Changed, for attribute4.
		this.attribute4Changed = attribute4Changed;
	}

	/**
	 * <p>
	 * isAttribute5Changed.
	 * </p>
	 *
	 * @return a boolean.
	 */
	public boolean isAttribute5Changed() {
		return attribute5Changed;
	}

	/**
	 * <p>
	 * setAttribute5Changed.
	 * </p>
	 *
	 * @param attribute5Changed a boolean.
	 */
	public void setAttribute5Changed(boolean attribute5Changed) {
		// Same rule as setAttribute1Changed, for attribute5.
		this.attribute5Changed = attribute5Changed;
	}

	/**
	 * <p>
	 * setAttribute.
	 * </p>
	 *
	 * @param attribute1 a {@link java.lang.String} object.
	 */
	public void setAttribute(String attribute1) {
		// Unlike the longer overloads, this one has no @JsonIgnore, so Jackson may treat it as the
		// setter of a property named attribute.
		setAttribute1(attribute1);
	}

	/**
	 * <p>
	 * setAttribute.
	 * </p>
	 *
	 * @param attribute1 a {@link java.lang.String} object.
	 * @param attribute2 a {@link java.lang.String} object.
	 */
	@JsonIgnore
	public void setAttribute(String attribute1, String attribute2) {
		// Sets and flags only the first two attributes. The remaining ones keep their values and
		// flags.
		setAttribute1(attribute1);
		setAttribute2(attribute2);
	}

	/**
	 * <p>
	 * setAttribute.
	 * </p>
	 *
	 * @param attribute1 a {@link java.lang.String} object.
	 * @param attribute2 a {@link java.lang.String} object.
	 * @param attribute3 a {@link java.lang.String} object.
	 */
	@JsonIgnore
	public void setAttribute(String attribute1, String attribute2, String attribute3) {
		// Sets and flags attributes 1 to 3; 4 and 5 are untouched.
		setAttribute1(attribute1);
		setAttribute2(attribute2);
		setAttribute3(attribute3);
	}

	/**
	 * <p>
	 * setAttribute.
	 * </p>
	 *
	 * @param attribute1 a {@link java.lang.String} object.
	 * @param attribute2 a {@link java.lang.String} object.
	 * @param attribute3 a {@link java.lang.String} object.
	 * @param attribute4 a {@link java.lang.String} object.
	 */
	@JsonIgnore
	public void setAttribute(String attribute1, String attribute2, String attribute3, String attribute4) {
		// Sets and flags attributes 1 to 4; 5 is untouched.
		setAttribute1(attribute1);
		setAttribute2(attribute2);
		setAttribute3(attribute3);
		setAttribute4(attribute4);
	}

	/**
	 * <p>
	 * setAttribute.
	 * </p>
	 *
	 * @param attribute1 a {@link java.lang.String} object.
	 * @param attribute2 a {@link java.lang.String} object.
	 * @param attribute3 a {@link java.lang.String} object.
	 * @param attribute4 a {@link java.lang.String} object.
	 * @param attribute5 a {@link java.lang.String} object.
	 */
	@JsonIgnore
	public void setAttribute(String attribute1, String attribute2, String attribute3, String attribute4,
			String attribute5) {
		// Sets and flags all five attributes.
		setAttribute1(attribute1);
		setAttribute2(attribute2);
		setAttribute3(attribute3);
		setAttribute4(attribute4);
		setAttribute5(attribute5);
	}

	/**
	 * <p>
	 * getAttribute1.
	 * </p>
	 *
	 * @param defaultValue a {@link java.lang.String} object.
	 * @return a {@link java.lang.String} object.
	 */
	@JsonIgnore
	public String getAttribute1(String defaultValue) {
		// Returns the stored value whenever the flag is set, even a null one. defaultValue is used
		// only for an attribute never set through a setter or constructor.
		if (isAttribute1Changed()) {
			return getAttribute1();
		}
		return defaultValue;
	}

	/**
	 * <p>
	 * getAttribute2.
	 * </p>
	 *
	 * @param defaultValue a {@link java.lang.String} object.
	 * @return a {@link java.lang.String} object.
	 */
	@JsonIgnore
	public String getAttribute2(String defaultValue) {
		// Same rule as getAttribute1(defaultValue), for attribute2.
		if (isAttribute2Changed()) {
			return getAttribute2();
		}
		return defaultValue;
	}

	/**
	 * <p>
	 * getAttribute3.
	 * </p>
	 *
	 * @param defaultValue a {@link java.lang.String} object.
	 * @return a {@link java.lang.String} object.
	 */
	@JsonIgnore
	public String getAttribute3(String defaultValue) {
		// Same rule as getAttribute1(defaultValue), for attribute3.
		if (isAttribute3Changed()) {
			return getAttribute3();
		}
		return defaultValue;
	}

	/**
	 * <p>
	 * getAttribute4.
	 * </p>
	 *
	 * @param defaultValue a {@link java.lang.String} object.
	 * @return a {@link java.lang.String} object.
	 */
	@JsonIgnore
	public String getAttribute4(String defaultValue) {
		// Same rule as getAttribute1(defaultValue), for attribute4.
		if (isAttribute4Changed()) {
			return getAttribute4();
		}
		return defaultValue;
	}

	/**
	 * <p>
	 * getAttribute5.
	 * </p>
	 *
	 * @param defaultValue a {@link java.lang.String} object.
	 * @return a {@link java.lang.String} object.
	 */
	@JsonIgnore
	public String getAttribute5(String defaultValue) {
		// Same rule as getAttribute1(defaultValue), for attribute5.
		if (isAttribute5Changed()) {
			return getAttribute5();
		}
		return defaultValue;
	}
}
