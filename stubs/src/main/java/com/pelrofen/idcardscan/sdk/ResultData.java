// Stand-in for the ID card OCR SDK's result (com.pelrofen.idcardscan.sdk), not served by any registry: plain data, one side of the card, plus the back side's fields that TwoRecognizePreviewActivity merges into the front's record.
package com.pelrofen.idcardscan.sdk;

import java.io.Serializable;

/**
 * Front side: name, sex, national, birthday (e.g. "1990年1月2日"), address, id (card number),
 * avatarPath (the cut-out portrait), idShotsPath (the number strip). Back side: issueauthority
 * and validity ("start-end", e.g. "2015.01.02-2035.01.02"). Both sides: oriImagePath (the whole
 * frame), trimImagePath (the card cut out), regtime, complete, colorImage. The *Back fields hold
 * the back side's values once both sides are merged.
 */
public class ResultData implements Serializable {

	private boolean front;

	private String name = null;
	private String sex = null;
	private String national = null;
	private String birthday = null;
	private String address = null;
	private String id = null;
	private String avatarPath = null;
	private String idShotsPath = null;

	private String issueauthority = null;
	private String validity = null;

	private String oriImagePath = null;
	private String trimImagePath = null;
	private long regtime = 0;
	private boolean complete;
	private boolean colorImage;

	private String oriImagePathBack = null;
	private String trimImagePathBack = null;
	private long regtimeBack = 0;
	private boolean isCompleteBack;
	private boolean colorImageBack;

	public boolean isFront() {
		return front;
	}

	public void setFront(boolean front) {
		this.front = front;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getNational() {
		return national;
	}

	public void setNational(String national) {
		this.national = national;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAvatarPath() {
		return avatarPath;
	}

	public void setAvatarPath(String avatarPath) {
		this.avatarPath = avatarPath;
	}

	public String getIdShotsPath() {
		return idShotsPath;
	}

	public void setIdShotsPath(String idShotsPath) {
		this.idShotsPath = idShotsPath;
	}

	public String getIssueauthority() {
		return issueauthority;
	}

	public void setIssueauthority(String issueauthority) {
		this.issueauthority = issueauthority;
	}

	public String getValidity() {
		return validity;
	}

	public void setValidity(String validity) {
		this.validity = validity;
	}

	public String getOriImagePath() {
		return oriImagePath;
	}

	public void setOriImagePath(String oriImagePath) {
		this.oriImagePath = oriImagePath;
	}

	public String getTrimImagePath() {
		return trimImagePath;
	}

	public void setTrimImagePath(String trimImagePath) {
		this.trimImagePath = trimImagePath;
	}

	public long getRegtime() {
		return regtime;
	}

	public void setRegtime(long regtime) {
		this.regtime = regtime;
	}

	public boolean isComplete() {
		return complete;
	}

	public void setComplete(boolean complete) {
		this.complete = complete;
	}

	public boolean isColorImage() {
		return colorImage;
	}

	public void setColorImage(boolean colorImage) {
		this.colorImage = colorImage;
	}

	public String getOriImagePathBack() {
		return oriImagePathBack;
	}

	public void setOriImagePathBack(String oriImagePathBack) {
		this.oriImagePathBack = oriImagePathBack;
	}

	public String getTrimImagePathBack() {
		return trimImagePathBack;
	}

	public void setTrimImagePathBack(String trimImagePathBack) {
		this.trimImagePathBack = trimImagePathBack;
	}

	public long getRegtimeBack() {
		return regtimeBack;
	}

	public void setRegtimeBack(long regtimeBack) {
		this.regtimeBack = regtimeBack;
	}

	public boolean isCompleteBack() {
		return isCompleteBack;
	}

	public void setIsCompleteBack(boolean isCompleteBack) {
		this.isCompleteBack = isCompleteBack;
	}

	public boolean isColorImageBack() {
		return colorImageBack;
	}

	public void setColorImageBack(boolean colorImageBack) {
		this.colorImageBack = colorImageBack;
	}
}
