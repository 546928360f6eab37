/*
 * Stand-in for the app's web backend, http://api.example/index.php/… (and the image and download
 * hosts that its answers name), which can't be had. A com.sun.net.httpserver server on port 80
 * of the address stubs/hosts gives api.example (127.0.0.1) that keeps in memory what
 * api/ApiClient sends (users, listings, notices, topics, friends, groups, applications, messages, albums, cards, records, collections, uploads) and
 * answers in the shapes the tasks parse: {"result":1,"data":…}, or {"result":0,"msg":…} for a
 * refused request. What the backend itself administers (categories, provinces, cities,
 * districts, levels, ad slots, board plates, the app version, its own notices and documents) is
 * read from stubs/backend/seed.json. Captchas and reset links go to an outbox (a log line, and codeFor).
 * Chat messages and friend applications are also published on the MQTT broker (127.0.0.1:1883),
 * on the receiver's topic TOPIC_PREFIX + "/" + uid, in the JSON that mqtt/MqttMessageHandler reads.
 *
 * Run by itself: Backend.main; from a test: Backend.start() (idempotent within one JVM).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public final class Backend {

	/** The topic prefix PushService subscribes under: topic = TOPIC_PREFIX + "/" + uid. */
	public static final String TOPIC_PREFIX = System.getProperty("backend.topicPrefix", "movieinformation");
	static final String BROKER = System.getProperty("backend.broker", "tcp://127.0.0.1:1883");
	static final File SEED = new File(System.getProperty("backend.seed", "stubs/backend/seed.json"));
	static final int PAGE = 20; // the app takes a page of 20 as "more may follow"

	/** Resource kinds by path, with the type_id the app gives each (common/VariableData). */
	static final Map<String, String> KINDS = new LinkedHashMap<>();
	static {
		String[] k = { "recruitment_notice_ordinary", "1", "video_equipment_rental", "2", "scene_information", "5",
				"studio_rental", "6", "film_and_television_costume", "7", "props", "8", "crew_car", "9", "hotel", "10",
				"fast_food", "11", "television_coverage", "12", "film_post_production", "13",
				"studio_rental_management", "14", "culture_media_company", "15", "film_financing", "16",
				"film_television_information", "17", "training_classification", "18",
				"document_classification_management", "19", "video_store_management", "20",
				"recruitment_notice_pressing", "21", "activities", "22", "limited_time_offer", "23" };
		for (int i = 0; i < k.length; i += 2)
			KINDS.put(k[i], k[i + 1]);
	}

	static HttpServer server;
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	static final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
	static final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
	static final Map<String, byte[]> files = new HashMap<>();
	static final Map<String, String> outbox = new HashMap<>();
	static final Map<String, String[]> resets = new HashMap<>();
	static Map<String, Object> seed;
	static int nextId = 1;
	static MqttClient mqtt;
	static int failing;

	public static void main(String[] args) {
		start();
		System.out.println("backend: listening on http://api.example:80, topics " + TOPIC_PREFIX + "/<uid>");
	}

	/** Starts the server once per JVM; later calls do nothing. */
	public static synchronized void start() {
		if (server != null)
			return;
		try {
			load();
			routes();
			server = HttpServer.create(new InetSocketAddress("api.example", 80), 50);
			server.createContext("/", Backend::handle);
			server.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread th = new Thread(r, "backend");
				th.setDaemon(true);
				return th;
			}));
			server.start();
		} catch (IOException e) {
			throw new IllegalStateException("backend: " + e, e);
		}
	}

	/** Forgets all the app sent and reads the seed again, as a backend freshly started (each test begins so). */
	public static synchronized void reset() {
		tables.clear();
		files.clear();
		outbox.clear();
		resets.clear();
		failing = 0;
		try {
			load();
		} catch (IOException e) {
			throw new IllegalStateException("backend: " + e, e);
		}
	}

	static void load() throws IOException {
		seed = GSON.fromJson(Files.readString(SEED.toPath()), new TypeToken<Map<String, Object>>() {}.getType());
		Map<String, Object> records = seedMap("records");
		for (String k : records.keySet())
			for (Map<String, Object> r : seedList(records, k)) {
				Map<String, Object> rec = new LinkedHashMap<>(r);
				rec.put("id", newId());
				rec.put("type_id", KINDS.get(k));
				rec.put("publish_time", now());
				t(k).add(rec);
			}
	}

	/** The captcha last sent to a phone, or the link last mailed to an address (the outbox, since neither can be reached). */
	public static synchronized String codeFor(String phone) {
		return outbox.get(phone);
	}

	/** Sets the app version that the backend offers (as its administrator would publish a new one). */
	public static synchronized void setVersion(String version) {
		seedMap("version").put("version", version);
	}

	/** Places the ads of one of the home tab's bottom ad groups (ad2, ad4, ad8), as its administrator would. */
	public static synchronized void setFootAds(String group, List<Map<String, Object>> ads) {
		seedMap("foot_ad").put(group, ads);
	}

	/** The next n API requests answer 500, as a server that fails for a moment (a test's setter, as setVersion). */
	public static synchronized void failNext(int n) {
		failing = n;
	}

	// ---------------------------------------------------------------- http

	static void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		byte[] body = ex.getRequestBody().readAllBytes();
		byte[] out;
		int status = 200;
		String type = "application/json; charset=utf-8";
		synchronized (Backend.class) {
			if (path.startsWith("/files/")) {
				out = files.get(path.substring(7));
				if (out == null) {
					File f = new File(SEED.getParentFile(), "files/" + new File(path.substring(7)).getName());
					out = f.isFile() ? Files.readAllBytes(f.toPath()) : null;
				}
				type = "application/octet-stream";
			} else {
				String route = path.replaceFirst("^/index\\.php/", "").replaceAll("/+$", "");
				Function<Map<String, String>, Object> h = routes.get(route);
				Object reply = null;
				if (h != null && failing > 0) {
					failing--;
					status = 500;
					reply = "";
				} else if (h != null) {
					Map<String, String> p = route.equals("upload") ? upload(ex, body) : form(body, ex.getRequestURI().getRawQuery());
					try {
						reply = h.apply(p);
					} catch (Refused e) {
						reply = fail(e.getMessage());
					} catch (RuntimeException e) {
						e.printStackTrace();
						reply = fail("请求失败");
					}
				}
				if (reply instanceof String)
					type = "text/html; charset=utf-8";
				out = reply == null ? null
						: (reply instanceof String ? (String) reply : GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
			}
		}
		if (out == null) {
			status = 404;
			out = new byte[0];
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	static Map<String, String> form(byte[] body, String query) {
		Map<String, String> p = new HashMap<>();
		String s = new String(body, StandardCharsets.UTF_8) + (query == null ? "" : "&" + query);
		for (String pair : s.split("&")) {
			if (pair.isEmpty())
				continue;
			int i = pair.indexOf('=');
			String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
			p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
		}
		return p;
	}

	/** ApiClient.uploadFile's multipart body: one part "file" with a filename. */
	static Map<String, String> upload(HttpExchange ex, byte[] body) {
		Map<String, String> p = new HashMap<>();
		String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		String boundary = "--" + ct.replaceFirst(".*boundary=", "");
		String text = new String(body, StandardCharsets.ISO_8859_1);
		int head = text.indexOf(boundary);
		int start = text.indexOf("\r\n\r\n", head);
		int end = text.indexOf("\r\n" + boundary, start);
		if (head < 0 || start < 0 || end < 0)
			return p;
		String headers = new String(body, head, start - head, StandardCharsets.UTF_8);
		String name = headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
		name = newId() + "_" + new File(name.isEmpty() || name.equals(headers) ? "file" : name).getName();
		byte[] data = new byte[end - start - 4];
		System.arraycopy(body, start + 4, data, 0, data.length);
		files.put(name, data);
		p.put("url", "http://img.example/files/" + name);
		return p;
	}

	// ---------------------------------------------------------------- routes

	static void routes() {
		// 用户
		route("user/send_message", p -> {
			boolean known = byName(p.get("phone")) != null;
			if ("1".equals(p.get("type")) && known)
				return fail("该手机号已注册");
			if (!"1".equals(p.get("type")) && !known)
				return fail("该手机号未注册");
			String code = String.format("%06d", new Random().nextInt(1000000));
			outbox.put(p.get("phone"), code);
			System.out.println("backend outbox: code " + code + " to " + p.get("phone"));
			return ok(map("phone", p.get("phone")));
		});
		route("user/register", p -> {
			boolean mail = p.get("user_name").contains("@");
			if (byName(p.get("user_name")) != null)
				return fail(mail ? "该邮箱已注册" : "该手机号已注册");
			if (!mail && !codeOk(p.get("user_name"), p.get("phone_code")))
				return fail("验证码错误");
			Map<String, Object> u = insert("user", p);
			u.remove("phone_code");
			u.put("uid", u.get("id"));
			u.put(mail ? "email" : "phone", p.get("user_name"));
			u.put("profession_name", p.get("proffession"));
			u.put("is_realname", "1");
			return ok(map("uid", u.get("id"), "device_id", p.get("device_id")));
		});
		route("user/login", p -> {
			Map<String, Object> u = byName(p.get("user_name"));
			if (u == null)
				return fail("用户不存在");
			if (!String.valueOf(u.get("pass")).equals(p.get("pass")))
				return fail("密码错误");
			Object old = u.get("device_id");
			if (old != null && !old.equals(p.get("device_id")) && Boolean.TRUE.equals(u.get("online")))
				push(u.get("id"), map("type", "5", "time", now()));
			u.put("device_id", p.get("device_id"));
			u.put("online", true);
			return ok(map("uid", u.get("id"), "device_id", p.get("device_id")));
		});
		route("user/logout", p -> {
			me(p).put("online", false);
			return done(p.get("uid"));
		});
		route("user/forget_password", p -> {
			Map<String, Object> u = byName(p.get("user_name"));
			boolean mail = p.get("user_name").contains("@");
			if (u == null)
				return fail(mail ? "该邮箱未注册" : "该手机号未注册");
			if (mail)
				return mailReset(p.get("user_name"), u, p.get("pass"));
			if (!codeOk(p.get("user_name"), p.get("msgNum")))
				return fail("验证码错误");
			u.put("pass", p.get("pass"));
			return done(u.get("id"));
		});
		route("user/edit_pass", p -> {
			Map<String, Object> u = me(p);
			if (!String.valueOf(u.get("pass")).equals(p.get("old_pass")))
				return fail("原密码错误");
			String mail = p.getOrDefault("user_name", "");
			if (blank(p.get("phone_code")) && mail.contains("@")) {
				if (!mail.equals(u.get("user_name")) && !mail.equals(u.get("email")))
					return fail("邮箱与账号不符");
				return mailReset(mail, u, p.get("new_pass"));
			}
			if (!codeOk(String.valueOf(u.get("user_name")), p.get("phone_code")))
				return fail("验证码错误");
			u.put("pass", p.get("new_pass"));
			return done(u.get("id"));
		});
		// the link of a reset mail: the new password takes effect once it is opened
		route("user/reset_password", p -> {
			String[] r = resets.remove(p.get("code"));
			if (r == null)
				return fail("链接已失效");
			user(r[0]).put("pass", r[1]);
			return done(r[0]);
		});
		// 个人资料
		route("member/setbasicinformation", p -> {
			Map<String, Object> u = me(p);
			p.remove("device_id");
			u.putAll(p);
			return done(u.get("id"));
		});
		route("member/basicinformation", p -> {
			Map<String, Object> v = card(me(p), p.get("uid"));
			for (String k : List.of("gender", "birthday", "work_state", "is_public", "contact_status"))
				v.putIfAbsent(k, "");
			return ok(v);
		});
		route("member/personalcenter", p -> {
			Map<String, Object> u = me(p);
			return ok(map("name", u.get("name"), "img_url", u.get("image_url"), "is_realname", u.get("is_realname"),
					"identify_num", u.get("identify_num")));
		});
		route("member/super_search", p -> ok(page(t("user").stream().filter(u -> has(u, "name", p.get("name"))
				&& has(u, "born_city", p.get("jiguan")) && has(u, "profession_name", p.get("zhiye"))
				&& has(u, "user_name", p.get("phone")) && (blank(p.get("zuopin")) || mine("work", u.get("id")).stream()
						.anyMatch(w -> has(w, "w_name", p.get("zuopin")))))
				.map(u -> card(u, p.get("uid"))), p)));
		route("image_list/uploadimageurl", p -> {
			me(p).put("image_url", p.get("image_url"));
			return done(p.get("uid"));
		});
		route("realname/add", p -> {
			Map<String, Object> u = me(p);
			u.put("real_name", p.get("name"));
			u.put("identify_num", p.get("identify_num"));
			u.put("realname_images", list(p.get("image_urls")));
			u.put("is_realname", "2");
			return done(u.get("id"));
		});
		route("education/add_education", p -> ok(insert("education", p)));
		route("education/education_list", p -> ok(mine("education", p.get("uid")).stream().map(Backend::education)
				.collect(Collectors.toList())));
		route("education/delete_education", p -> delete("education", p));
		route("professional/add", p -> {
			Map<String, Object> pr = insert("professional", p);
			for (Map<String, Object> w : GSON.<List<Map<String, Object>>>fromJson(p.getOrDefault("works", "[]"),
					new TypeToken<List<Map<String, Object>>>() {}.getType()))
				insert("work", map("uid", p.get("uid"), "p_id", pr.get("id"), "w_name", w.get("w_name"),
						"w_type", w.get("w_type"), "w_time", w.get("w_time")));
			return ok(pr);
		});
		route("professional/info_list", p -> ok(mine("professional", p.get("uid")).stream().map(Backend::profession)
				.collect(Collectors.toList())));
		route("professional/del", p -> delete("professional", p));
		route("work/add", p -> {
			p.put("p_id", p.remove("id"));
			Map<String, Object> w = insert("work", p);
			w.put("w_id", w.get("id"));
			return ok(work(w));
		});
		route("work/edit", p -> {
			Map<String, Object> w = find("work", p.get("w_id"));
			if (w == null || !p.get("uid").equals(w.get("uid")))
				return fail("作品不存在");
			p.remove("device_id");
			w.putAll(p);
			return ok(work(w));
		});
		route("work/del", p -> {
			p.put("id", p.get("w_id"));
			return delete("work", p);
		});
		route("level/level_certification", p -> {
			Map<String, Object> pr = find("professional", p.get("id"));
			if (pr == null || !p.get("uid").equals(pr.get("uid")))
				return fail("职业不存在");
			pr.put("certification", list(p.get("image_urls")));
			pr.put("certification_message", p.get("message"));
			return done(pr.get("id"));
		});
		route("level/info_list", p -> ok(mine("professional", p.get("uid")).stream()
				.map(r -> map("id", r.get("id"), "profess", r.get("profess"), "level", r.getOrDefault("level", "0")))
				.collect(Collectors.toList())));
		route("feedback/add_feedback", p -> ok(insert("feedback", p)));
		route("sysnew", p -> {
			Map<String, Object> v = new LinkedHashMap<>(seedMap("version"));
			v.put("is_new", newer(String.valueOf(v.get("version")), p.get("version")) ? "1" : "0");
			return ok(v);
		});
		// 名片
		route("business_card_operate/send_business_card", p -> {
			if (user(p.get("id")) == null)
				return fail("用户不存在");
			t("card").removeIf(c -> c.get("uid").equals(p.get("id")) && c.get("cid").equals(p.get("uid")));
			return ok(insert("card", map("uid", p.get("id"), "cid", p.get("uid"))));
		});
		route("business_card_operate/business_card_list", p -> ok(page(mine("card", p.get("uid")).stream().map(c -> {
			Map<String, Object> v = card(user(c.get("cid")), p.get("uid"));
			v.put("cid", v.get("id"));
			v.put("id", c.get("id"));
			return v;
		}), p)));
		route("business_card_operate/business_card_info_list", p -> {
			Map<String, Object> u = user(p.get("id"));
			if (u == null)
				for (Map<String, Object> c : t("card"))
					if (c.get("id").equals(p.get("id")))
						u = user(c.get("cid"));
			return u == null ? ok(map()) : ok(card(u, p.get("uid")));
		});
		route("business_card_operate/my_business_card", p -> ok(card(me(p), p.get("uid"))));
		route("resources/talent", p -> ok(page(t("user").stream().filter(u -> !"0".equals(u.get("is_public"))
				&& is(u.get("work_city"), p.get("city_id")) && is(u.get("gender"), p.get("gender"))
				&& (is(u.get("profession_name"), p.get("category")) || mine("professional", u.get("id")).stream()
						.anyMatch(r -> p.get("category").equals(r.get("profess"))))
				&& has(u, "name", p.get("keyword")))
				.map(u -> { // the list row shows the work city by name, and a gender and work state even if unset
					Map<String, Object> v = card(u, p.get("uid"));
					v.put("work_city", v.get("city_name"));
					v.putIfAbsent("gender", "");
					v.putIfAbsent("work_state", "");
					return v;
				}), p)));
		route("resources/talent_list", p -> {
			Map<String, Object> u = user(p.get("id"));
			if (u == null)
				return ok(map());
			u.put("browse_number", num(u.get("browse_number")) + 1);
			return ok(card(u, p.get("uid")));
		});
		// 相册
		route("image_list/add_img_list", p -> ok(insert("album", p)));
		route("image_list/remark_img_list", p -> edit("album", p));
		route("image_list/delete_img_list", p -> {
			t("photo").removeIf(f -> p.get("id").equals(f.get("album")));
			return delete("album", p);
		});
		route("image_list/img_list", p -> ok(mine("album", p.get("uid")).stream().map(Backend::album)
				.collect(Collectors.toList())));
		route("image_list/add_pic", p -> {
			Map<String, Object> a = find("album", p.get("id"));
			if (a == null || !p.get("uid").equals(a.get("uid")))
				return fail("相册不存在");
			return ok(insert("photo", map("uid", p.get("uid"), "album", p.get("id"), "image_url", p.get("image_url"))));
		});
		route("image_list/pic_list", p -> ok(page(t("photo").stream().filter(f -> p.get("id").equals(f.get("album")))
				.map(f -> map("image_id", f.get("id"), "image_url", f.get("image_url"), "image_url_big",
						f.get("image_url"))), p)));
		route("image_list/delete_pic", p -> {
			boolean gone = t("photo").removeIf(f -> p.get("uid").equals(f.get("uid"))
					&& (f.get("id").equals(p.get("u_id")) || f.get("id").equals(p.get("id"))));
			return gone ? done(p.get("u_id")) : fail("照片不存在");
		});
		// 好友
		route("friend/add_friend_apply", p -> {
			Map<String, Object> me = me(p), to = user(p.get("id"));
			if (to == null || to == me)
				return fail("用户不存在");
			if (friend(p.get("uid"), p.get("id")) != null)
				return fail("对方已经是您的好友");
			Map<String, Object> a = insert("apply", map("uid", p.get("uid"), "to", p.get("id"), "message",
					p.get("message"), "apply_state", "2"));
			push(p.get("id"), map("type", "1", "id", p.get("uid"), "apply_id", a.get("id"), "name", me.get("name"),
					"url", me.get("image_url"), "message", p.get("message"), "time", now()));
			return done(a.get("id"));
		});
		route("friend/friend_apply_list", p -> ok(page(t("apply").stream()
				.filter(a -> p.get("uid").equals(a.get("uid")) || p.get("uid").equals(a.get("to"))).map(a -> {
					boolean sent = p.get("uid").equals(a.get("uid"));
					Map<String, Object> o = user(sent ? a.get("to") : a.get("uid"));
					return map("id", o.get("id"), "apply_id", a.get("id"), "image_url", o.get("image_url"),
							"friend_name", o.get("name"), "message", a.get("message"), "behavior_state",
							sent ? "1" : "2", "apply_state", a.get("apply_state"));
				}), p)));
		route("friend/accept_apply", p -> {
			Map<String, Object> a = apply(p);
			if (a == null)
				return fail("申请不存在");
			a.put("apply_state", "1");
			for (String[] pair : new String[][] { { (String) a.get("uid"), (String) a.get("to") },
					{ (String) a.get("to"), (String) a.get("uid") } })
				if (friend(pair[0], pair[1]) == null) {
					insert("friend", map("uid", pair[0], "fid", pair[1], "group_id", "0", "remark", ""));
					user(pair[0]).put("friend_time", changeTime());
				}
			Map<String, Object> me = me(p);
			push(a.get("uid"), map("type", "2", "id", me.get("id"), "name", me.get("name"), "url", me.get("image_url"),
					"time", now()));
			return stamp(done(a.get("id")), "friend_time");
		});
		route("friend/refuse_apply", p -> {
			Map<String, Object> a = apply(p);
			if (a == null)
				return fail("申请不存在");
			a.put("apply_state", "3");
			Map<String, Object> me = me(p);
			push(a.get("uid"), map("type", "6", "id", me.get("id"), "name", me.get("name"), "message", "拒绝了您的好友申请",
					"time", now()));
			return done(a.get("id"));
		});
		route("friend/friend_list", p -> {
			List<Map<String, Object>> groups = new ArrayList<>();
			groups.add(map("id", "0", "group_name", "我的好友"));
			groups.addAll(mine("group", p.get("uid")));
			return ok(groups.stream().map(g -> {
				List<Map<String, Object>> fs = mine("friend", p.get("uid")).stream()
						.filter(f -> g.get("id").equals(f.get("group_id"))).map(f -> {
							Map<String, Object> u = user(f.get("fid"));
							return map("id", u.get("id"), "friend_id", u.get("id"), "name", u.get("name"), "remark",
									f.get("remark"), "image_url", u.get("image_url"), "url", u.get("image_url"),
									"group_id", g.get("id"));
						}).collect(Collectors.toList());
				return map("group_id", g.get("id"), "group_name", g.get("group_name"), "group_num", fs.size() + "",
						"friends", fs);
			}).collect(Collectors.toList()));
		});
		route("friend/delete_friend", p -> {
			boolean gone = t("friend").removeIf(f -> f.get("uid").equals(p.get("uid")) && f.get("fid").equals(p.get("id"))
					|| f.get("uid").equals(p.get("id")) && f.get("fid").equals(p.get("uid")));
			me(p).put("friend_time", changeTime());
			return gone ? stamp(done(p.get("id")), "friend_time") : fail("对方不是您的好友");
		});
		route("friend/remark_friend", p -> {
			Map<String, Object> f = friend(p.get("uid"), p.get("id"));
			if (f == null)
				return fail("对方不是您的好友");
			f.put("remark", p.get("remark"));
			me(p).put("friend_time", changeTime());
			return stamp(done(p.get("id")), "friend_time");
		});
		route("friend/add_group", p -> {
			Map<String, Object> g = insert("group", p);
			me(p).put("group_time", changeTime());
			return ok(map("group_id", g.get("id"), "group_time", lastChange));
		});
		route("friend/edit_group", p -> {
			p.put("id", p.get("group_id"));
			me(p).put("group_time", changeTime());
			return stamp(edit("group", p), "group_time");
		});
		route("friend/delete_group", p -> {
			for (Map<String, Object> f : mine("friend", p.get("uid")))
				if (p.get("group_id").equals(f.get("group_id")))
					f.put("group_id", "0");
			p.put("id", p.get("group_id"));
			me(p).put("group_time", changeTime());
			return stamp(delete("group", p), "group_time");
		});
		route("friend/move_friend_to_group", p -> {
			Map<String, Object> f = friend(p.get("uid"), p.get("id"));
			if (f == null)
				return fail("对方不是您的好友");
			f.put("group_id", p.get("group_id"));
			me(p).put("friend_time", changeTime());
			return stamp(done(p.get("id")), "friend_time");
		});
		// 聊天
		route("friend_message/time_stamp", p -> {
			Map<String, Object> u = me(p);
			return ok(List.of(map("friend_time", u.getOrDefault("friend_time", ""), "group_time",
					u.getOrDefault("group_time", ""))));
		});
		route("friend_message/add_friend_message", p -> message(p, "3", false));
		route("friend_message/add_temporary_message", p -> message(p, "4", true));
		route("friend_message/office_message", p -> {
			Map<String, Object> r = resource(p.get("type_id"), p.get("resource_id"));
			if (r == null)
				return fail("资源不存在");
			p.put("id", String.valueOf(r.get("publish_id")));
			return message(p, "4", true);
		});
		route("friend_message/friend_message_list", p -> messages(p, false));
		route("friend_message/friend_temporary_list", p -> messages(p, true));
		// 收藏与已发布
		route("collectionresource/add", p -> {
			if (resource(p.get("type_id"), p.get("id")) == null)
				return fail("资源不存在");
			if (collected(p.get("uid"), p.get("type_id"), p.get("id")))
				return fail("已收藏");
			insert("collection", map("uid", p.get("uid"), "type_id", p.get("type_id"), "rid", p.get("id")));
			return done(p.get("id"));
		});
		route("collectionresource/del", p -> t("collection").removeIf(c -> c.get("uid").equals(p.get("uid"))
				&& c.get("type_id").equals(p.get("type_id")) && c.get("rid").equals(p.get("id"))) ? done(p.get("id"))
						: fail("未收藏"));
		route("collectionresource/info_list", p -> ok(page(mine("collection", p.get("uid")).stream()
				.filter(c -> resource((String) c.get("type_id"), (String) c.get("rid")) != null)
				.map(c -> { // a collected talent (type 3) is a user, with no type_id of its own
					Map<String, Object> r = resource((String) c.get("type_id"), (String) c.get("rid"));
					return map("id", r.get("id"), "name", title(r), "type_id", c.get("type_id"), "time", r.get("publish_time"));
				}),
				p)));
		route("resources/info_list", p -> ok(page(KINDS.keySet().stream().flatMap(k -> t(k).stream())
				.filter(r -> p.get("uid").equals(r.get("publish_id")))
				.sorted((a, b) -> num(b.get("id")) - num(a.get("id")))
				.map(r -> map("id", r.get("id"), "name", title(r), "type_id", r.get("type_id"), "time", r.get("publish_time"))),
				p)));
		route("resources/del", p -> {
			Map<String, Object> r = resource(p.get("type_id"), p.get("id"));
			if (r == null || !p.get("uid").equals(r.get("publish_id")))
				return fail("资源不存在");
			kind(p.get("type_id")).remove(r);
			t("collection").removeIf(c -> c.get("type_id").equals(p.get("type_id")) && c.get("rid").equals(p.get("id")));
			return done(p.get("id"));
		});
		// 资源：发布、修改、列表、详情、有数据的城市
		for (String k : KINDS.keySet()) {
			route(k + "/add", p -> {
				me(p);
				p.put("type_id", KINDS.get(k));
				p.put("publish_id", p.remove("uid"));
				p.remove("device_id");
				Map<String, Object> r = insert(k, p);
				r.put("publish_time", now());
				return done(r.get("id"));
			});
			route(k + "/edit", p -> {
				Map<String, Object> r = find(k, p.get("id"));
				if (r == null || !p.get("uid").equals(r.get("publish_id")))
					return fail("资源不存在");
				p.remove("uid");
				p.remove("device_id");
				p.remove("type_id");
				r.putAll(p);
				return done(r.get("id"));
			});
			route(k + "/info_list", p -> ok(page(t(k).stream().filter(r -> is(r.get("area"), p.get("city_id"))
					&& (is(r.get("category_id"), p.get("category_id")) || is(parent(r.get("category_id")), p.get("category_id")))
					&& is(r.get("sc_id"), p.get("sc_id")) && (has(r, "name", p.get("keyword"))
							|| has(r, "brief", p.get("keyword")) || has(r, "lables", p.get("keyword"))))
					.sorted((a, b) -> num(b.get("id")) - num(a.get("id"))).map(r -> view(r, p.get("uid"))), p)));
			route(k + "/info", p -> {
				Map<String, Object> r = find(k, p.get("id"));
				if (r == null)
					return ok(map());
				r.put("browse_number", num(r.get("browse_number")) + 1);
				return ok(view(r, p.get("uid")));
			});
			route(k + "/have_data_citys", p -> ok(cityGroups(c -> t(k).stream().anyMatch(r -> c.equals(r.get("area"))))));
		}
		route("recruitment_notice/info", routes.get("recruitment_notice_ordinary/info"));
		// the page a news detail shows in its WebView: the item's name, text and images
		route("info/info", p -> {
			Map<String, Object> r = resource(p.get("type_id"), p.get("id"));
			if (r == null)
				return null;
			StringBuilder html = new StringBuilder("<html><body><h3>").append(escape(r.get("name"))).append("</h3><p>")
					.append(escape(r.getOrDefault("content", r.getOrDefault("brief", "")))).append("</p>");
			for (String image : list(r.get("images")))
				html.append("<img src=\"").append(escape(image)).append("\"/>");
			return html.append("</body></html>").toString();
		});
		// 社区
		route("bbs/category_list", p -> ok(seedList("plates").stream().map(pl -> {
			List<Map<String, Object>> ts = t("topic").stream().filter(x -> pl.get("plate_id").equals(x.get("plate_id")))
					.collect(Collectors.toList());
			Map<String, Object> v = new LinkedHashMap<>(pl);
			v.put("total_topic_num", ts.size() + "");
			v.put("today_topic_num", ts.stream().filter(x -> new SimpleDateFormat("yyyy-MM-dd")
					.format(new Date(Long.parseLong(String.valueOf(x.get("time"))) * 1000)).equals(now().substring(0, 10)))
					.count() + "");
			v.put("browse_num", ts.stream().mapToInt(x -> num(x.get("browse_num"))).sum() + "");
			return v;
		}).collect(Collectors.toList())));
		route("bbs/news", p -> ok(seedList("bbs_ads")));
		route("bbs/add", p -> {
			me(p);
			p.remove("device_id");
			Map<String, Object> x = insert("topic", p);
			x.put("time", seconds());
			return done(x.get("id"));
		});
		route("bbs/content_comment", p -> {
			if (find("topic", p.get("topic_id")) == null)
				return fail("帖子不存在");
			me(p);
			p.remove("device_id");
			insert("comment", p).put("time", seconds());
			return done(p.get("topic_id"));
		});
		route("bbs/content_list", p -> ok(page(t("topic").stream().filter(x -> is(x.get("plate_id"), p.get("plate_id")))
				.sorted((a, b) -> num(b.get("id")) - num(a.get("id"))).map(Backend::topic), p)));
		route("bbs/my_content", p -> ok(page(mine("topic", p.get("uid")).stream()
				.sorted((a, b) -> num(b.get("id")) - num(a.get("id"))).map(Backend::topic), p)));
		route("bbs/content_info_list", p -> {
			Map<String, Object> x = find("topic", p.get("topic_id"));
			if (x == null)
				return ok(List.of());
			x.put("browse_num", num(x.get("browse_num")) + 1);
			List<Map<String, Object>> all = new ArrayList<>();
			all.add(x);
			t("comment").stream().filter(c -> x.get("id").equals(c.get("topic_id"))).forEach(all::add);
			// the topic itself is the first floor, status "0" (楼主)
			return ok(page(all.stream().map(c -> { Map<String, Object> v = post(c); if (c == x) v.put("status", "0"); return v; }), p));
		});
		route("bbs/my_comment", p -> ok(page(mine("comment", p.get("uid")).stream().map(c -> {
			Map<String, Object> v = post(c), x = find("topic", (String) c.get("topic_id"));
			v.put("com_image_url", v.remove("image")); // the comment bean reads its images here, "image" as a string
			v.put("topic_id", c.get("topic_id"));
			v.put("plate_id", c.get("plate_id"));
			v.put("topic_title", x == null ? "" : x.get("title"));
			return v;
		}), p)));
		route("upload", p -> p.containsKey("url") ? ok(map("url", p.get("url"))) : fail("上传失败"));
		// 后台管理的数据
		route("ad", p -> ok(seedList("ads")));
		route("ad/foot_ad", p -> ok(seedMap("foot_ad")));
		route("province/province", p -> ok(seedList("provinces")));
		route("province/city", p -> ok(seedList("cities").stream()
				.filter(c -> is(c.get("province_id"), p.get("province_id"))).collect(Collectors.toList())));
		route("common_data/district", p -> ok(seedList("districts").stream()
				.filter(c -> is(c.get("city_id"), p.get("city_id"))).collect(Collectors.toList())));
		route("common_data/citys", p -> ok(cityGroups(c -> true)));
		// type: 1 国内, 2 海外 (the seed's cities are all domestic); a city has data when a listing is in it
		route("common_data/have_data_citys", p -> ok(cityGroups(c -> !"2".equals(p.get("type"))
				&& KINDS.keySet().stream().anyMatch(k -> t(k).stream().anyMatch(r -> c.equals(r.get("area")))))));
		// the financing form asks for its categories under type 4
		route("category", p -> ok(seedMap("categories").getOrDefault("4".equals(p.get("type_id")) ? "16" : p.get("type_id"), List.of())));
		route("system_notification/info_list", p -> ok(page(seedList("notifications").stream(), p)));
	}

	static void route(String path, Function<Map<String, String>, Object> h) {
		routes.put(path, h);
	}

	// ---------------------------------------------------------------- the store

	static List<Map<String, Object>> t(String name) {
		return tables.computeIfAbsent(name, k -> new ArrayList<>());
	}

	static String newId() {
		return String.valueOf(nextId++);
	}

	static Map<String, Object> insert(String table, Map<String, ?> values) {
		Map<String, Object> r = new LinkedHashMap<>(values);
		r.remove("device_id");
		r.put("id", newId());
		t(table).add(r);
		return r;
	}

	static Map<String, Object> find(String table, String id) {
		for (Map<String, Object> r : t(table))
			if (r.get("id").equals(id))
				return r;
		return null;
	}

	static List<Map<String, Object>> mine(String table, Object uid) {
		return t(table).stream().filter(r -> String.valueOf(uid).equals(r.get("uid"))).collect(Collectors.toList());
	}

	static Object edit(String table, Map<String, String> p) {
		Map<String, Object> r = find(table, p.get("id"));
		if (r == null || !p.get("uid").equals(r.get("uid")))
			return fail("记录不存在");
		p.remove("device_id");
		r.putAll(p);
		return done(r.get("id"));
	}

	/** A done answer that also carries the friend or group list's new stamp (friend_time/group_time), as the tasks read it. */
	@SuppressWarnings("unchecked")
	static Object stamp(Object answer, String key) {
		Object data = ((Map<String, Object>) answer).get("data");
		if (data instanceof Map)
			((Map<String, Object>) data).put(key, lastChange);
		return answer;
	}

	static Object delete(String table, Map<String, String> p) {
		return t(table).removeIf(r -> r.get("id").equals(p.get("id")) && p.get("uid").equals(r.get("uid")))
				? done(p.get("id")) : fail("记录不存在");
	}

	static Map<String, Object> user(Object uid) {
		return find("user", String.valueOf(uid));
	}

	static Map<String, Object> byName(String name) {
		for (Map<String, Object> u : t("user"))
			if (u.get("user_name").equals(name))
				return u;
		return null;
	}

	/** The requesting user; an unknown uid is refused. */
	static Map<String, Object> me(Map<String, String> p) {
		Map<String, Object> u = user(p.get("uid"));
		if (u == null)
			throw new Refused("请先登录");
		return u;
	}

	/** Mails (to the outbox) a link that sets pass on u once opened; the password stays until then. */
	static Object mailReset(String email, Map<String, Object> u, String pass) {
		String code = Long.toHexString(new Random().nextLong());
		resets.put(code, new String[] { String.valueOf(u.get("id")), pass });
		String link = "http://api.example/index.php/user/reset_password?code=" + code;
		outbox.put(email, link);
		System.out.println("backend outbox: mail " + link + " to " + email);
		return done(u.get("id"));
	}

	static boolean codeOk(String phone, String code) {
		return code != null && code.equals(outbox.get(phone));
	}

	static String kindOf(String typeId) {
		for (Map.Entry<String, String> e : KINDS.entrySet())
			if (e.getValue().equals(typeId))
				return e.getKey();
		return null;
	}

	static List<Map<String, Object>> kind(String typeId) {
		String k = kindOf(typeId);
		return k == null ? new ArrayList<>() : t(k);
	}

	static Map<String, Object> resource(String typeId, String id) {
		if ("3".equals(typeId))
			return user(id);
		String k = kindOf(typeId);
		return k == null ? null : find(k, id);
	}

	static boolean collected(Object uid, Object typeId, Object id) {
		return t("collection").stream().anyMatch(c -> c.get("uid").equals(uid) && c.get("type_id").equals(typeId)
				&& c.get("rid").equals(id));
	}

	static Map<String, Object> friend(Object uid, Object fid) {
		for (Map<String, Object> f : t("friend"))
			if (f.get("uid").equals(uid) && f.get("fid").equals(fid))
				return f;
		return null;
	}

	static Map<String, Object> apply(Map<String, String> p) {
		Map<String, Object> a = find("apply", p.get("apply_id"));
		return a != null && p.get("uid").equals(a.get("to")) && "2".equals(a.get("apply_state")) ? a : null;
	}

	static Object message(Map<String, String> p, String pushType, boolean temporary) {
		Map<String, Object> me = me(p);
		if (user(p.get("id")) == null)
			return fail("用户不存在");
		Map<String, Object> m = insert("message", map("uid", p.get("uid"), "to", p.get("id"), "type_mes",
				p.getOrDefault("type_mes", "1"), "message", p.get("message"), "record_duration",
				p.getOrDefault("record_duration", ""), "time", now(), "temporary", temporary));
		m.put("message_id", m.get("id"));
		Map<String, Object> out = map("type", pushType, "id", me.get("id"), "name", me.get("name"), "url",
				me.get("image_url"), "message_id", m.get("id"), "type_mes", m.get("type_mes"), "message", m.get("message"),
				"record_duration", m.get("record_duration"), "time", m.get("time"));
		if (p.containsKey("resource_id")) {
			out.put("resource_id", p.get("resource_id"));
			out.put("type_id", p.get("type_id"));
		}
		push(p.get("id"), out);
		return ok(map("message_id", m.get("id"), "time", m.get("time"), "id", p.get("id")));
	}

	/** Messages between uid and id, the last PAGE before message_id (all the latest when it is empty). */
	static Object messages(Map<String, String> p, boolean temporary) {
		String a = p.get("uid"), b = p.get("id");
		int before = blank(p.get("message_id")) ? Integer.MAX_VALUE : num(p.get("message_id"));
		List<Map<String, Object>> ms = t("message").stream()
				.filter(m -> temporary == Boolean.TRUE.equals(m.get("temporary")) && num(m.get("id")) < before
						&& (m.get("uid").equals(a) && m.get("to").equals(b) || m.get("uid").equals(b) && m.get("to").equals(a)))
				.collect(Collectors.toList());
		ms = ms.subList(Math.max(0, ms.size() - PAGE), ms.size());
		return ok(ms.stream().map(m -> {
			Map<String, Object> u = user(m.get("uid"));
			return map("message_id", m.get("id"), "uid", m.get("uid"), "id", b, "friend_id", b, "name", u.get("name"),
					"url", u.get("image_url"), "type_mes", m.get("type_mes"), "message", m.get("message"),
					"record_duration", m.get("record_duration"), "time", m.get("time"), "is_send",
					m.get("uid").equals(a) ? "1" : "0");
		}).collect(Collectors.toList()));
	}

	static void push(Object uid, Map<String, Object> json) {
		try {
			if (mqtt == null || !mqtt.isConnected()) {
				mqtt = new MqttClient(BROKER, "backend-" + ProcessHandle.current().pid(), new MemoryPersistence());
				MqttConnectOptions o = new MqttConnectOptions();
				o.setCleanSession(true);
				o.setConnectionTimeout(3);
				mqtt.connect(o);
			}
			mqtt.publish(TOPIC_PREFIX + "/" + uid, GSON.toJson(json).getBytes(StandardCharsets.UTF_8), 1, false);
		} catch (Exception e) {
			System.out.println("backend: no broker at " + BROKER + ": " + e.getMessage());
		}
	}

	// ---------------------------------------------------------------- answers

	@SuppressWarnings("serial")
	static final class Refused extends RuntimeException {
		Refused(String msg) {
			super(msg);
		}
	}

	static Object ok(Object data) {
		return map("result", 1, "data", data);
	}

	static Object fail(String msg) {
		return map("result", 0, "msg", msg);
	}

	static Object done(Object id) {
		return ok(map("id", id));
	}

	/** One page of the stream, PAGE items, "page" counting from 1. */
	static List<Map<String, Object>> page(java.util.stream.Stream<Map<String, Object>> s, Map<String, String> p) {
		int n = Math.max(1, blank(p.get("page")) ? 1 : num(p.get("page")));
		return s.skip((long) (n - 1) * PAGE).limit(PAGE).collect(Collectors.toList());
	}

	/** A listing as the list and detail beans read it. */
	static Map<String, Object> view(Map<String, Object> r, String uid) {
		Map<String, Object> v = new LinkedHashMap<>(r);
		List<String> images = list(r.get("images")), labels = list(r.get("lables"));
		Map<String, Object> pub = user(r.get("publish_id"));
		String typeId = String.valueOf(r.get("type_id")), city = cityName(r.get("area"));
		v.put("images", images);
		v.put("images_big", images);
		v.put("images_small", images);
		v.put("image_url", typeId.equals("22") ? images : images.isEmpty() ? "" : images.get(0));
		v.put("pic_url", images.isEmpty() ? "" : images.get(0));
		v.put("label", labels);
		v.put("lable", labels);
		v.put("lables", labels);
		v.put("area_name", city);
		v.put("city_name", city);
		v.put("city", typeId.equals("1") || typeId.equals("18") ? (city.isEmpty() ? List.of() : List.of(city)) : city);
		v.put("category_name", categoryName(r.get("category_id")));
		v.put("sc_name", categoryName(r.get("sc_id")));
		v.put("publish_name", pub == null ? "" : pub.get("name"));
		v.put("author", v.get("publish_name"));
		v.put("name", pub != null && typeId.equals("21") ? pub.get("name") : r.get("name"));
		v.put("head_url", pub == null ? "" : pub.get("image_url"));
		v.put("time", r.get("publish_time"));
		v.put("content", r.getOrDefault("content", r.get("brief")));
		v.put("shop_name", r.get("name"));
		v.put("contact_tellphone", r.get("contact_phone"));
		v.put("browse_number", String.valueOf(num(r.get("browse_number"))));
		v.put("browse_num", v.get("browse_number"));
		v.put("collection", collected(uid, typeId, r.get("id")) ? "1" : "0");
		v.put("is_office", pub == null ? "1" : "2");
		v.put("office_url", "");
		v.put("shareUrl", "http://share.example/" + typeId + "/" + r.get("id"));
		v.put("share_url", v.get("shareUrl"));
		v.put("shop_url", r.getOrDefault("shop_url", v.get("shareUrl")));
		v.put("positions", List.of());
		if (r.get("end_time") != null)
			v.put("days_left", String.valueOf(daysLeft(String.valueOf(r.get("end_time")))));
		return v;
	}

	/** A user as the card, talent and basic information beans read it. */
	static Map<String, Object> card(Map<String, Object> u, String viewer) {
		Map<String, Object> v = new LinkedHashMap<>(u);
		v.remove("pass");
		v.remove("online");
		Map<String, Object> work = city(u.get("work_city")), born = city(u.get("born_city"));
		v.put("age", String.valueOf(age(String.valueOf(u.get("birthday")))));
		v.put("city", u.get("work_city"));
		v.put("city_name", work.getOrDefault("city_name", ""));
		v.put("work_province", work.getOrDefault("province_id", ""));
		v.put("work_province_name", provinceName(work.get("province_id")));
		v.put("born_city_name", born.getOrDefault("city_name", ""));
		v.put("born_province", born.getOrDefault("province_id", ""));
		v.put("born_province_name", provinceName(born.get("province_id")));
		v.put("contact_name", u.get("c_name"));
		v.put("contact_phone", u.get("c_phone"));
		v.put("position", u.get("profession_name") == null ? List.of() : List.of(u.get("profession_name")));
		v.put("profession", mine("professional", u.get("id")).stream().map(Backend::profession).collect(Collectors.toList()));
		v.put("education", mine("education", u.get("id")).stream().map(Backend::education).collect(Collectors.toList()));
		v.put("images", mine("album", u.get("id")).stream().map(a -> {
			List<Object> urls = t("photo").stream().filter(f -> a.get("id").equals(f.get("album")))
					.map(f -> f.get("image_url")).collect(Collectors.toList());
			return map("i_name", a.get("name"), "i_urls", urls, "i_urls_big", urls);
		}).collect(Collectors.toList()));
		v.put("is_friend", friend(viewer, u.get("id")) != null ? "1" : "0");
		v.put("browse_number", String.valueOf(num(u.get("browse_number"))));
		v.put("collection", collected(viewer, "3", u.get("id")) ? "1" : "0");
		v.put("shareUrl", "http://share.example/3/" + u.get("id"));
		return v;
	}

	static Map<String, Object> education(Map<String, Object> e) {
		Map<String, Object> v = new LinkedHashMap<>(e);
		v.put("level_name", levelName(e.get("level")));
		v.put("time", String.valueOf(e.get("time")).replace('-', '.')); // the lists keep the year before the first '.'
		return v;
	}

	static Map<String, Object> profession(Map<String, Object> r) {
		Map<String, Object> v = new LinkedHashMap<>(r);
		v.put("level", r.getOrDefault("level", "0"));
		v.put("works", t("work").stream().filter(w -> r.get("id").equals(w.get("p_id"))).map(Backend::work)
				.collect(Collectors.toList()));
		return v;
	}

	static Map<String, Object> work(Map<String, Object> w) {
		Map<String, Object> v = new LinkedHashMap<>(w);
		v.put("id", w.get("p_id"));
		v.put("w_id", w.get("id"));
		return v;
	}

	static Map<String, Object> album(Map<String, Object> a) {
		List<Map<String, Object>> ps = t("photo").stream().filter(f -> a.get("id").equals(f.get("album")))
				.collect(Collectors.toList());
		return map("id", a.get("id"), "name", a.get("name"), "number", ps.size() + "", "image_url",
				ps.isEmpty() ? "" : ps.get(0).get("image_url"));
	}

	static Map<String, Object> topic(Map<String, Object> x) {
		Map<String, Object> u = user(x.get("uid"));
		List<String> images = list(x.get("images"));
		return map("topic_id", x.get("id"), "plate_id", x.get("plate_id"), "title", x.get("title"), "author",
				u.get("name"), "time", x.get("time"), "image_url", images.isEmpty() ? "" : images.get(0), "comment",
				t("comment").stream().filter(c -> x.get("id").equals(c.get("topic_id"))).count() + "", "pick", "0",
				"show", "1", "top", "0");
	}

	static Map<String, Object> post(Map<String, Object> x) {
		Map<String, Object> u = user(x.get("uid"));
		List<String> images = list(x.get("images"));
		return map("head_url", u.get("image_url"), "image_url", u.get("image_url"), "name", u.get("name"), "content",
				x.get("content"), "image", images, "images_big", images, "time", x.get("time"), "publish_id", x.get("uid"),
				"status", "1", "show", "1");
	}

	static List<Map<String, Object>> cityGroups(Predicate<Object> keep) {
		Map<String, List<Map<String, Object>>> groups = new java.util.TreeMap<>();
		for (Map<String, Object> c : seedList("cities"))
			if (keep.test(c.get("city_id")))
				groups.computeIfAbsent(String.valueOf(c.get("group_name")), g -> new ArrayList<>())
						.add(map("city_id", c.get("city_id"), "city_name", c.get("city_name")));
		return groups.entrySet().stream().map(e -> map("group_name", e.getKey(), "city_list", e.getValue()))
				.collect(Collectors.toList());
	}

	// ---------------------------------------------------------------- seed look-ups and small helpers

	static List<Map<String, Object>> seedList(String key) {
		return seedList(seed, key);
	}

	@SuppressWarnings("unchecked")
	static List<Map<String, Object>> seedList(Map<String, Object> m, String key) {
		return (List<Map<String, Object>>) m.getOrDefault(key, List.of());
	}

	@SuppressWarnings("unchecked")
	static Map<String, Object> seedMap(String key) {
		return (Map<String, Object>) seed.getOrDefault(key, Map.of());
	}

	static Map<String, Object> city(Object id) {
		for (Map<String, Object> c : seedList("cities"))
			if (c.get("city_id").equals(id))
				return c;
		return Map.of();
	}

	static String cityName(Object id) {
		return String.valueOf(city(id).getOrDefault("city_name", ""));
	}

	static String provinceName(Object id) {
		for (Map<String, Object> c : seedList("provinces"))
			if (c.get("province_id").equals(id))
				return String.valueOf(c.get("province_name"));
		return "";
	}

	static String levelName(Object id) {
		for (Map<String, Object> l : seedList("levels"))
			if (l.get("level_id").equals(id))
				return String.valueOf(l.get("level_name"));
		return "";
	}

	/** Category and sub-category names and parents, from all types' categories. */
	static Map<String, Object> category(Object id) {
		for (Object list : seedMap("categories").values())
			for (Map<String, Object> c : seedList(Map.of("l", list), "l")) {
				if (c.get("category_id").equals(id))
					return c;
				for (Map<String, Object> ch : seedList(c, "children"))
					if (ch.get("category_id").equals(id)) {
						Map<String, Object> v = new LinkedHashMap<>(ch);
						v.put("parent", c.get("category_id"));
						return v;
					}
			}
		return Map.of();
	}

	/** A category's name; hotels, fast food and recording studios are filed under a district of their city. */
	static String categoryName(Object id) {
		for (Map<String, Object> d : category(id).isEmpty() ? seedList("districts") : List.<Map<String, Object>>of())
			if (d.get("county_id").equals(id))
				return String.valueOf(d.get("county_name"));
		return String.valueOf(category(id).getOrDefault("category_name", ""));
	}

	static Object parent(Object id) {
		return category(id).get("parent");
	}

	static String title(Map<String, Object> r) {
		Object n = r.get("name");
		return String.valueOf(n != null ? n : r.getOrDefault("brief", ""));
	}

	/** A list the app sent as JSON (an array, or an object holding one) or as comma-separated text. */
	static List<String> list(Object v) {
		List<String> out = new ArrayList<>();
		if (v instanceof List) {
			for (Object o : (List<?>) v)
				out.add(String.valueOf(o));
			return out;
		}
		String s = v == null ? "" : v.toString().trim();
		if (s.isEmpty())
			return out;
		try {
			JsonElement e = JsonParser.parseString(s);
			if (e.isJsonObject())
				for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet())
					if (f.getValue().isJsonArray()) {
						e = f.getValue();
						break;
					}
			if (e.isJsonArray()) {
				e.getAsJsonArray().forEach(x -> out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()));
				return out;
			}
		} catch (RuntimeException notJson) {
			// plain text
		}
		for (String x : s.split(","))
			if (!x.trim().isEmpty())
				out.add(x.trim());
		return out;
	}

	static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2)
			m.put(String.valueOf(kv[i]), kv[i + 1] == null ? "" : kv[i + 1]);
		return m;
	}

	static boolean blank(String s) {
		return s == null || s.isEmpty();
	}

	/** A filter value: empty, "0" or "-1" means all. */
	static boolean is(Object value, String filter) {
		return blank(filter) || filter.equals("0") || filter.equals("-1") || filter.equals(String.valueOf(value));
	}

	static boolean has(Map<String, Object> r, String key, String word) {
		return blank(word) || String.valueOf(r.getOrDefault(key, "")).contains(word);
	}

	static int num(Object o) {
		try {
			return (int) Double.parseDouble(String.valueOf(o));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	static String escape(Object text) {
		return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static String lastChange = "";

	/** A friend or group list's change time: later than the last one, so the app sees each change. */
	static synchronized String changeTime() {
		String t;
		do
			t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
		while (t.compareTo(lastChange) <= 0);
		return lastChange = t;
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** The board's times: whole seconds since the epoch, as the community adapters read them. */
	static String seconds() {
		return String.valueOf(System.currentTimeMillis() / 1000);
	}

	static int age(String birthday) {
		try {
			Date b = new SimpleDateFormat("yyyy-MM-dd").parse(birthday);
			return (int) ((System.currentTimeMillis() - b.getTime()) / (365.25 * 24 * 3600 * 1000));
		} catch (Exception e) {
			return 0;
		}
	}

	static long daysLeft(String end) {
		try {
			Date d = new SimpleDateFormat("yyyy-MM-dd").parse(end);
			return Math.max(0, (d.getTime() - System.currentTimeMillis()) / (24 * 3600 * 1000L) + 1);
		} catch (Exception e) {
			return 0;
		}
	}

	/** Whether version a is later than b, compared number by number. */
	static boolean newer(String a, String b) {
		String[] x = a.split("\\."), y = String.valueOf(b).split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int d = (i < x.length ? num(x[i]) : 0) - (i < y.length ? num(y[i]) : 0);
			if (d != 0)
				return d > 0;
		}
		return false;
	}
}
