/*
 * Carries the fields of a no-verify login reply on top of the shared type, code and message.
 * LoginCommitUtil.parseResult fills it from the reply JSON, with belleriaId, email and deviceId
 * already decrypted and loginType and isBindAccount read as required integers. LoginRetryUtil then
 * hands it to AccountSettings.setCallback. isTempId, androidBelleriaId, spUsers and isMultiAccount
 * are not filled by that parsing.
 */
package com.belleria.login.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public final class UnverifiedLoginResult extends LoginResult {
	/**
	 * An int, matching the int isBindAccount field; IS_MULTI_ACCOUNT is a string, matching the
	 * string isMultiAccount field.
	 */
	public static final int IS_BIND_ACCOUNT = 1;
	public static final String IS_MULTI_ACCOUNT = "1";

	private boolean isTempId = false;
	
	private String WST;
	private String WTGT;
	
	private String belleriaId;
	private String androidBelleriaId;
	private String service;
	private String serverUrlPrefix;
	
	private String macId;
	private String udid;
	private String activate;
	private String email;
	private String username;
	private String spUsers;
	
	/**
	 * Read with getInt, so a reply without loginType never produces this object.
	 */
	private int loginType;

	private String deviceId;
	private int isBindAccount;
	private String platform;
	
	private String isMultiAccount;

	/**
	 * Stays null until setSpUsers gets a non-empty string, so getSpUserList can return null.
	 */
	private List<SpUser> spUserList;
	
	
	public final boolean isTempId() {
		return isTempId;
	}

	public final void setTempId(boolean isTempId) {
		this.isTempId = isTempId;
	}

	public final String getWST() {
		return WST;
	}

	public final void setWST(String wST) {
		WST = wST;
	}

	public final String getMacId() {
		return macId;
	}

	public final void setMacId(String macId) {
		this.macId = macId;
	}

	public final String getUdid() {
		return udid;
	}

	public final void setUdid(String udid) {
		this.udid = udid;
	}

	public final String getWTGT() {
		return WTGT;
	}

	public final void setWTGT(String wTGT) {
		WTGT = wTGT;
	}

	public final String getBelleriaId() {
		return belleriaId;
	}

	public final void setBelleriaId(String belleriaId) {
		this.belleriaId = belleriaId;
	}
	
	public final String getAndroidBelleriaId() {
		return androidBelleriaId;
	}

	public final void setAndroidBelleriaId(String androidBelleriaId) {
		this.androidBelleriaId = androidBelleriaId;
	}

	public final String getService(){
		return service;
	}
	
	public final void setService(String service){
		this.service = service;
	}
	
	public final String getActivate() {
		return activate;
	}

	public final void setActivate(String activate) {
		this.activate = activate;
	}

	public final String getServerUrlPrefix() {
		return serverUrlPrefix;
	}

	public final void setServerUrlPrefix(String serverUrlPrefix) {
		this.serverUrlPrefix = serverUrlPrefix;
	}

	public final String getEmail() {
		return email;
	}

	public final void setEmail(String email) {
		this.email = email;
	}

	public final String getUsername() {
		return username;
	}

	public final void setUsername(String username) {
		this.username = username;
	}

	public final int getLoginType() {
		return loginType;
	}

	public final void setLoginType(int loginType) {
		this.loginType = loginType;
	}

	public final String getDeviceId(){
		return deviceId;
	}
	
	public final void setDeviceId(String deviceId){
		this.deviceId = deviceId;
	}
	
	public final int getIsBindAccount() {
		return isBindAccount;
	}
	
	public final void setIsBindAccount(int isBindAccount) {
		this.isBindAccount = isBindAccount;
	}

	public final String getPlatform() {
		return platform;
	}

	public final void setPlatform(String platform) {
		this.platform = platform;
	}
	
	public final String getSpUsers() {
		return spUsers;
	}
	
	// also parses the JSON array into spUserList
	public final void setSpUsers(String spUsers) {
		this.spUsers = spUsers;
		// A null or empty string still replaces spUsers but leaves any earlier spUserList as it
		// was; malformed JSON makes fastjson throw after spUsers is already assigned.
		if(!TextUtils.isEmpty(spUsers)){
			this.spUserList = JSON.parseArray(spUsers, SpUser.class);
		}
	}

	public final List<SpUser> getSpUserList() {
		return spUserList;
	}
	
	public final String getIsMultiAccount() {
		return isMultiAccount;
	}

	public final void setIsMultiAccount(String isMultiAccount) {
		this.isMultiAccount = isMultiAccount;
	}

	@Override
	public final String toString() {
		return "ValidationResult [WST=" + WST + ", WTGT=" + WTGT + ", belleriaId="
				+ belleriaId + ", service=" + service + ", serverUrlPrefix=" + serverUrlPrefix + ", sessionId=" + activate + "]";
	}
	
	
}
