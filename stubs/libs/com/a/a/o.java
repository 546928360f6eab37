package com.a.a;

/** Stand-in for the MQTT client's shortened MqttException: wraps Paho's (org.eclipse.paho.client.mqttv3). */
public class o extends Exception {

	public o(Throwable cause) {
		super(cause);
	}
}
