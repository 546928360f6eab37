package com.baidu.location;

/** Stand-in for the Baidu location service's listener: receives each location fix. */
public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);
}
