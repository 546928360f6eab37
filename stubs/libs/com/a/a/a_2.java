package com.a.a;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Stand-in for the MQTT client's shortened client, handing on to Paho's MqttClient
 * (org.eclipse.paho:org.eclipse.paho.client.mqttv3). The spec "tcp://host@port" becomes Paho's
 * "tcp://host:port"; the client id is given at connect, so the Paho client is made there.
 */
public class a_2 {

	private final String serverUri;
	private final MqttClientPersistence persistence;
	private MqttClient client;
	private af callback;

	a_2(String spec, MqttClientPersistence persistence) {
		int at = spec.lastIndexOf('@');
		this.serverUri = at < 0 ? spec : spec.substring(0, at) + ":" + spec.substring(at + 1);
		this.persistence = persistence != null ? persistence : new MemoryPersistence();
	}

	/** connect(clientId, cleanStart, keepAliveSeconds) */
	public void a(String clientId, boolean cleanStart, short keepAlive) throws o {
		try {
			client = new MqttClient(serverUri, clientId, persistence);
			client.setCallback(new MqttCallback() {
				@Override
				public void connectionLost(Throwable cause) {
					if (callback != null) {
						callback.a();
					}
				}

				@Override
				public void messageArrived(String topic, MqttMessage message) {
					if (callback != null) {
						callback.a(topic, message.getPayload(), message.getQos(), message.isRetained());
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
		} catch (MqttException e) {
			throw new o(e);
		}
	}

	/** registerSimpleHandler */
	public void a(af callback) {
		this.callback = callback;
	}

	/** isConnected */
	public boolean b() {
		return client != null && client.isConnected();
	}

	/** subscribe(topics, qos) */
	public void a(String[] topics, int[] qos) throws o {
		try {
			client.subscribe(topics, qos);
		} catch (MqttException e) {
			throw new o(e);
		}
	}

	/** publish(topic, payload, qos, retained) */
	public void a(String topic, byte[] payload, int qos, boolean retained) throws o {
		try {
			client.publish(topic, payload, qos, retained);
		} catch (MqttException e) {
			throw new o(e);
		}
	}

	/** disconnect */
	public void a() throws u {
		try {
			if (client.isConnected()) {
				client.disconnect();
			}
			client.close();
		} catch (MqttException e) {
			throw new u(e);
		}
	}
}
