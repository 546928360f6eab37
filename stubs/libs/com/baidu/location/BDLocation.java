package com.baidu.location;

/**
 * Stand-in for the Baidu location service's fix: a result code (61 GPS fix, 161 network fix, other
 * codes failures) and the city name of the address.
 */
public class BDLocation {
	private final int locType;
	private final String city;

	BDLocation(int locType, String city) {
		this.locType = locType;
		this.city = city;
	}

	public int getLocType() {
		return locType;
	}

	public String getCity() {
		return city;
	}
}
