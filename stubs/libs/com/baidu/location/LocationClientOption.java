package com.baidu.location;

/**
 * Stand-in for the Baidu location service's request options. The stand-in has no positioning, so
 * mode, coordinate type and scan span change nothing; the address (city) is given only when asked
 * for.
 */
public class LocationClientOption {
	/** Stand-in for the positioning modes. */
	public enum LocationMode {
		Battery_Saving
	}

	boolean needAddress;

	public void setLocationMode(LocationMode mode) {
	}

	public void setCoorType(String coorType) {
	}

	public void setScanSpan(int millis) {
	}

	public void setIsNeedAddress(boolean needAddress) {
		this.needAddress = needAddress;
	}
}
