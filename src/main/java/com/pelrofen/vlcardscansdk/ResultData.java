/*
 * Serializable holder for one recognition result: ten text fields, each paired with an int array
 * of position data, plus angel, two image paths and a time string. All fields start as null or
 * zero and are filled only through setters, as no constructor sets them. Getters return the stored
 * references and setters store the caller's references, so arrays are shared rather than copied.
 * The setters for angel and oriImagePath are package-private, so only code in this package can set
 * them, while every other field has a public setter.
 */
package com.pelrofen.vlcardscansdk;

import java.io.Serializable;

/**
 * 识别结果数据结构类，请勿进行混淆
 */
public class ResultData implements Serializable{

	/**
	 * Each text field below is paired with a Pos array, and no setter checks the other, so a text
	 * can be present while its array is null, or the reverse.
	 */
	private String plateNo = null;
	private int[] plateNoPos = null;

	private String type = null;
	private int[] typePos = null;

	private String owner = null;
	private int[] ownerPos = null;

	private String address = null;
	private int[] addressPos = null;

	private String useCharacter = null;
	private int[] useCharacterPos = null;

	private String model = null;
	private int[] modelPos = null;

	private String vin = null;
	private int[] vinPos = null;

	private String engineNo = null;
	private int[] engineNoPos = null;

	private String registerDate = null;
	private int[] registerDatePos = null;

	private String issueDate = null;
	private int[] issueDatePos = null;

	/**
	 * Stays 0 unless setAngel is called; a serialized copy keeps whatever value was last set.
	 */
	private int angel = 0;

	/**
	 * oriImagePath can only be set from inside the package, while trimImagePath has a public
	 * setter.
	 */
	private String oriImagePath = null;
	private String trimImagePath = null;

	/**
	 * Held as a plain string; this class neither parses nor checks its format.
	 */
	private String regTimeString = null;

	/**
	 * Package-private and final, so callers outside the package can read angel but never change it
	 * or override the setter.
	 */
	final void setAngel(int angel) {
		this.angel = angel;
	}

	final void setOriImagePath(String path) {
		this.oriImagePath = path;
	}

	/**
	 * Every getter returns null, or 0 for angel, until the matching setter has run.
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * Returns the stored array itself, so changes the caller makes to it also change this result.
	 */
	public int[] getAddressPos() {
		return addressPos;
	}

	public int getAngel() {
		return angel;
	}

	public String getEngineNo() {
		return engineNo;
	}

	public int[] getEngineNoPos() {
		return engineNoPos;
	}

	public String getIssueDate() {
		return issueDate;
	}

	public int[] getIssueDatePos() {
		return issueDatePos;
	}

	public String getModel() {
		return model;
	}

	public int[] getModelPos() {
		return modelPos;
	}

	public String getOriImagePath() {
		return oriImagePath;
	}

	public String getOwner() {
		return owner;
	}

	public int[] getOwnerPos() {
		return ownerPos;
	}

	public String getPlateNo() {
		return plateNo;
	}

	public int[] getPlateNoPos() {
		return plateNoPos;
	}

	public String getRegTimeString() {
		return regTimeString;
	}

	public String getRegisterDate() {
		return registerDate;
	}

	public int[] getRegisterDatePos() {
		return registerDatePos;
	}

	public String getTrimImagePath() {
		return trimImagePath;
	}

	public String getType() {
		return type;
	}

	public int[] getTypePos() {
		return typePos;
	}

	public String getUseCharacter() {
		return useCharacter;
	}

	public int[] getUseCharacterPos() {
		return useCharacterPos;
	}

	public String getVin() {
		return vin;
	}

	public int[] getVinPos() {
		return vinPos;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * Keeps the caller's array by reference; later writes to that array alter this result too.
	 */
	public void setAddressPos(int[] addressPos) {
		this.addressPos = addressPos;
	}

	public void setEngineNo(String engineNo) {
		this.engineNo = engineNo;
	}

	public void setEngineNoPos(int[] engineNoPos) {
		this.engineNoPos = engineNoPos;
	}

	public void setIssueDate(String issueDate) {
		this.issueDate = issueDate;
	}

	public void setIssueDatePos(int[] issueDatePos) {
		this.issueDatePos = issueDatePos;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setModelPos(int[] modelPos) {
		this.modelPos = modelPos;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public void setOwnerPos(int[] ownerPos) {
		this.ownerPos = ownerPos;
	}

	public void setPlateNo(String plateNo) {
		this.plateNo = plateNo;
	}

	public void setPlateNoPos(int[] plateNoPos) {
		this.plateNoPos = plateNoPos;
	}

	public void setRegTimeString(String regTimeString) {
		this.regTimeString = regTimeString;
	}

	public void setRegisterDate(String registerDate) {
		this.registerDate = registerDate;
	}

	public void setRegisterDatePos(int[] registerDatePos) {
		this.registerDatePos = registerDatePos;
	}

	public void setTrimImagePath(String trimImagePath) {
		this.trimImagePath = trimImagePath;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTypePos(int[] typePos) {
		this.typePos = typePos;
	}

	public void setUseCharacter(String useCharacter) {
		this.useCharacter = useCharacter;
	}

	public void setUseCharacterPos(int[] useCharacterPos) {
		this.useCharacterPos = useCharacterPos;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public void setVinPos(int[] vinPos) {
		this.vinPos = vinPos;
	}

}
