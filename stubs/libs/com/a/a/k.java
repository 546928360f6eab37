package com.a.a;

import org.eclipse.paho.client.mqttv3.MqttClientPersistence;

/** Stand-in for the MQTT client's shortened factory: a(spec, persistence) makes a client for "tcp://host@port". */
public final class k {

	private k() {
	}

	public static a_2 a(String spec, MqttClientPersistence persistence) throws o {
		return new a_2(spec, persistence);
	}
}
