package com.ibm.mqtt;

/** Stand-in for IBM's MQTT client interface: the members the push handler calls. */
public interface IMqttClient {

	void connect(String clientId, boolean cleanStart, short keepAlive) throws MqttException;

	void registerSimpleHandler(MqttSimpleCallback callback);

	boolean isConnected();

	void subscribe(String[] topics, int[] qos) throws MqttException;

	void publish(String topic, byte[] payload, int qos, boolean retained) throws MqttException;

	void disconnect() throws MqttPersistenceException;
}
