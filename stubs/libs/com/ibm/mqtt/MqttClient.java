package com.ibm.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Stand-in for IBM's MQTT client (com.ibm.mqtt, which no registry serves), handing on to Paho's
 * MqttClient (org.eclipse.paho:org.eclipse.paho.client.mqttv3). The spec "tcp://host@port" becomes
 * Paho's "tcp://host:port"; the client id is given at connect, so the Paho client is made there.
 */
public class MqttClient implements IMqttClient {

	private final String serverUri;
	private final MqttClientPersistence persistence;
	private org.eclipse.paho.client.mqttv3.MqttClient client;
	private MqttSimpleCallback callback;

	public static IMqttClient createMqttClient(String spec, MqttClientPersistence persistence) throws MqttException {
		return new MqttClient(spec, persistence);
	}

	private MqttClient(String spec, MqttClientPersistence persistence) {
		int at = spec.lastIndexOf('@');
		this.serverUri = at < 0 ? spec : spec.substring(0, at) + ":" + spec.substring(at + 1);
		this.persistence = persistence != null ? persistence : new MemoryPersistence();
	}

	@Override
	public void connect(String clientId, boolean cleanStart, short keepAlive) throws MqttException {
		try {
			client = new org.eclipse.paho.client.mqttv3.MqttClient(serverUri, clientId, persistence);
			client.setCallback(new MqttCallback() {
				@Override
				public void connectionLost(Throwable cause) {
					if (callback != null) {
						callback.connectionLost();
					}
				}

				@Override
				public void messageArrived(String topic, MqttMessage message) {
					if (callback != null) {
						callback.publishArrived(topic, message.getPayload(), message.getQos(), message.isRetained());
					}
				}

				@Override
				public void deliveryComplete(IMqttDeliveryToken token) {
				}
			});
			MqttConnectOptions options = new MqttConnectOptions();
			options.setCleanSession(cleanStart);
			options.setKeepAliveInterval(keepAlive);
			client.connect(options);
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
			throw new MqttException(e);
		}
	}

	@Override
	public void registerSimpleHandler(MqttSimpleCallback callback) {
		this.callback = callback;
	}

	@Override
	public boolean isConnected() {
		return client != null && client.isConnected();
	}

	@Override
	public void subscribe(String[] topics, int[] qos) throws MqttException {
		try {
			client.subscribe(topics, qos);
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
			throw new MqttException(e);
		}
	}

	@Override
	public void publish(String topic, byte[] payload, int qos, boolean retained) throws MqttException {
		try {
			client.publish(topic, payload, qos, retained);
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
			throw new MqttException(e);
		}
	}

	@Override
	public void disconnect() throws MqttPersistenceException {
		try {
			if (client.isConnected()) {
				client.disconnect();
			}
			client.close();
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
			throw new MqttPersistenceException(e);
		}
	}
}
