/*
 * Maps numeric result and error codes to the user-facing Chinese messages that the tasks in this
 * package return on failure.
 */
package com.movie.information.task;

public class ErrorMessages {
	/** 错误码对应的信息 */
	static String errorMessage(int errorCode) {
		String errorMessage = "";
		switch (errorCode) {
		case 0:
			errorMessage = "请求失败";
			break;
		case 1:
			errorMessage = "数据为空";
			break;
		case 404:
			errorMessage = "参服务器找不到给定的资源!";
			break;
		case 100:
			errorMessage = "网络错误，请检查您的网络！";
			break;
		case 101:
			errorMessage = "请求超时，请检查您的网络！";
			break;
		case 102:
			errorMessage = "网络错误，请检查您的网络！";
			break;
		case 103:
			errorMessage = "返回数据格式不正确，服务器异常";
			break;
		// Any code not listed, including negative values and codes such as 500, gets the generic
		// network-error text.
		default:
			errorMessage = "网络错误，请检查您的网络！";
			break;
		}
		return errorMessage;
	}
}
