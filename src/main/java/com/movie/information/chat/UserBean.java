/*
 * One row of the local user table: uid set through setUid, and an int loginState that starts at 0
 * on a new instance, so a fresh row reads as logged out.
 */
package com.movie.information.chat;

import com.movie.information.database.Model;

/**
 * 本地用户表的一行：当前登录的 uid 与登录状态（1 已登录，0 未登录）。
 */
public class UserBean extends Model {
	private String uid;
	private int loginState;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public int getLoginState() {
		return loginState;
	}

	public void setLoginState(int loginState) {
		this.loginState = loginState;
	}
}
