package com.a.a;

/** Stand-in for the MQTT client's shortened MqttPersistenceException, thrown by disconnect; hands on Paho's failure. */
public class u extends o {

	public u(Throwable cause) {
		super(cause);
	}
}
