package com.a.a;

/** Stand-in for the MQTT client's shortened simple callback: a() connection lost, a(topic, payload, qos, retained) publish arrived. */
public interface af {

	void a();

	void a(String topic, byte[] payload, int qos, boolean retained);
}
