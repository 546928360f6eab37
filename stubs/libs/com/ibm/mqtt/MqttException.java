package com.ibm.mqtt;

/** Stand-in for IBM's MqttException: wraps Paho's failure (org.eclipse.paho.client.mqttv3). */
public class MqttException extends Exception {

	public MqttException(Throwable cause) {
		super(cause);
	}
}
