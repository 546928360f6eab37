package com.ibm.mqtt;

/** Stand-in for IBM's MQTT simple callback: the connection was lost, or a publish arrived. */
public interface MqttSimpleCallback {

	void connectionLost();

	void publishArrived(String topic, byte[] payload, int qos, boolean retained);
}
