package com.ibm.mqtt;

/** Stand-in for IBM's MqttPersistenceException, thrown by disconnect; hands on Paho's failure. */
public class MqttPersistenceException extends MqttException {

	public MqttPersistenceException(Throwable cause) {
		super(cause);
	}
}
