/*
 * Finds a push server address for the current network, either from a cached list or by fetching a
 * new list from the dispatch server with Volley. loadPushConfigure is the entry point: it first
 * tries pickConfig on the ConfigHolder cached under the network key. Only on a miss, or on each
 * dispatcherIPMaxRetry-th retry, does it build a URL with buildDispatchUrl and queue a request in
 * fetchConfigByHttp. parseResponse turns the reply into PushConfig entries stored in configCache,
 * then pickConfig runs again and the result goes to the ConfigLoadListener. The cache and the
 * request queue live in one process-wide instance.
 */
package com.qihoo.pushsdk.dispatch;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.qihoo.pushsdk.cx.PushClientConfig;
import com.qihoo.pushsdk.utils.AndroidUtils;
import com.qihoo.pushsdk.utils.LogUtils;
import com.qihoo.pushsdk.utils.NetUtils;
import com.qihoo.pushsdk.utils.SharePreferenceUtils;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从配置中心中获取IP地址列表
 */
public class DispatchConfigLoader{

	static final String TAG = DispatchConfigLoader.class.getSimpleName();
	private static DispatchConfigLoader instance = null;
    /**
     * Static, so it holds whatever address the singleton's constructor chose.
     */
    public static String serverUrl = "";
	/**
	 * Holders are keyed by getDispatcherKey, so each network type, and each Wi-Fi SSID, keeps its
	 * own address list; only parseResponse adds entries.
	 */
	Map configCache = new HashMap();
	private StackConfig stackConfig;
	private Context context;
	private RequestQueue requestQueue;
	/**
	 * Only the latest request is kept here; each fetch overwrites it.
	 */
	private StringRequest request;

    /**
     * 构造函数
     */
	private DispatchConfigLoader(Context context) {
	    this.context = context;
	    if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this.context);
            requestQueue.start();
        }
	    stackConfig = StackConfig.getInstance();
        //判断支持OPENAPI 还是支持统一接入
        if (SharePreferenceUtils.getInstance(context).getSupportOpenApi()) {
            if (PushClientConfig.isIsTestServer()) {
                serverUrl = "http://203.0.113.10/list/get";
            } else {
                serverUrl = "https://dispatch.example/list/get";
            }
        } else {
            if (PushClientConfig.isIsTestServer()) {
                serverUrl = "http://203.0.113.11/v1/list/ip";
            } else {
                serverUrl = "";
            }
        }
	}

	/**
	 * The context from the first call is kept for the life of the process; contexts passed later
	 * are ignored.
	 */
	public static DispatchConfigLoader getInstance(Context context) {
		if (instance == null) {
			synchronized (DispatchConfigLoader.class) {
				if(instance == null){
					instance = new DispatchConfigLoader(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 构建get请求
	 * 服务端起IP地址列表
	 * @param product       产品包名
	 * @param version       sdk版本号
	 * @param source        产品包名
	 * @param user          调用方标志
	 * @param retry         重试次数
	 */
	private String buildDispatchUrl(String product, String version, String source, String user, String retry) {
		// Appends query parameters to serverUrl and skips any that are empty; product is sent as
		// product in the OpenAPI form and as appId otherwise. For example, appId p, empty source
		// and user, version v and retry r give serverUrl?appId=p&version=v&retry=r. Values are
		// appended as given, so callers must pass query-safe strings.
		StringBuilder builder = null;
		String dispatchUrl = null;
		//判断支持OPENAPI 还是支持统一接入
		if (PushClientConfig.isSupportOpenApi(context)) {
			// 如果支持OPENAPI则用openapi服务端地址
			builder = new StringBuilder();
			builder.append(serverUrl);
			builder.append("?product=").append(product);

			if (!TextUtils.isEmpty(source)) {
				builder.append("&source=");
				builder.append(source);
			}
			if (!TextUtils.isEmpty(user)) {
				builder.append("&user=");
				builder.append(user);
			}
			if (!TextUtils.isEmpty(version)) {
				builder.append("&version=");
				builder.append(1);
			}
			if (!TextUtils.isEmpty(retry)) {
				builder.append("&retry=");
				builder.append(retry);
			}

			dispatchUrl = builder.toString();
			LogUtils.d(TAG, String.format("DispatchURL:%s", dispatchUrl));
		} else {
			// 如果不支持OPENAPI则用web服务端地址
			builder = new StringBuilder();
			builder.append(serverUrl);
			LogUtils.d(TAG, "DISPATCH_URL:" + serverUrl);
			builder.append("?appId=").append(product);
			if (!TextUtils.isEmpty(source)) {
				builder.append("&source=");
				builder.append(source);
			}
			if (!TextUtils.isEmpty(user)) {
				builder.append("&user=");
				builder.append(user);
			}
			if (!TextUtils.isEmpty(version)) {
				builder.append("&version=");
				builder.append(version);
			}
			if (!TextUtils.isEmpty(retry)) {
				builder.append("&retry=");
				builder.append(retry);
			}
			dispatchUrl = builder.toString();
			LogUtils.i(TAG, String.format("DispatchURL:%s", dispatchUrl));
		}

		return dispatchUrl;
	}

	/**
	 * 解析响应
	 */
	private synchronized void parseResponse(String response) throws JSONException {
		// Synchronized on the loader together with pickConfig, so storing a list and picking from
		// it do not interleave. Both formats build a fresh list. The cached holder is updated only
		// when at least one valid address was parsed, so a reply with nothing usable keeps the old
		// list and its timestamp.
		if (PushClientConfig.isSupportOpenApi(context)) {
			//ip:port
			if (!TextUtils.isEmpty(response)) {
				String netName = getNetworkTypeName(context);
				String ssid = getDispatcherKey(context);
				// An existing holder for this network is reused, so listeners that already hold it
				// see the new list.
				ConfigHolder holder = (ConfigHolder) configCache.get(ssid);
				if (holder == null) {
					holder = new ConfigHolder();
				}
				List pushConfigList = new ArrayList();
				if (holder.isEmpty()) {
					pushConfigList = new ArrayList();
				}

				PushConfig mPushConfig = null;
				// The OpenAPI reply is plain text with one address per line, written as host or
				// host:port; blank lines are skipped.
				String[] pushConfig = response.trim().split("\n");
				for (int index = 0; index < pushConfig.length; index++) {
					String config = pushConfig[index];
					if (TextUtils.isEmpty(config)) {
						LogUtils.d(TAG, "parserResponse response is empty and response:" + response);
						continue;
					}

					mPushConfig = new PushConfig();
					mPushConfig.setNetworkType(netName);
					if (netName.equals("wifi")) {// Wifi 环境需要保存SSID
						mPushConfig.setSsid(NetUtils.getSSID(context));
					}

					String[] split = config.split(":");
					String ip = null;
					// A line without a colon uses port 80. With a colon, the second part must
					// parse as an integer, otherwise the catch drops the line. For example, A:8080
					// gives port 8080, while A and A: both give port 80 because split drops
					// trailing empty parts.
					if (split.length > 0 && split.length < 2) {

						ip = split[0].toString().trim();
						LogUtils.d(TAG, String.format("parserResponse ip : [%s]", ip));
						if (!NetUtils.validate(ip)) {
							LogUtils.d(TAG, String.format("ip address is invalidate:%s", ip));
							continue;
						}
						mPushConfig.setServerIp(ip);
						mPushConfig.setServerPort(80);
					} else if (split.length >= 2) {
						try {
							ip = split[0].toString().trim();
							LogUtils.d(TAG, String.format("parserResponse ip : [%s]", ip));
							if (!NetUtils.validate(ip)) {
								LogUtils.d(TAG, String.format("ip address is invalidate:%s", ip));
								continue;
							}
							mPushConfig.setServerIp(ip);

							mPushConfig.setServerPort(Integer.parseInt(split[1].trim()));
						} catch (Exception e) {
							continue;
						}
					} else {
						LogUtils.d(TAG, "parser response error ============ >");
					}

					pushConfigList.add(mPushConfig);
					LogUtils.d(TAG, String.format(Locale.ENGLISH, "[add config ip:%s,port:%d]", mPushConfig.getServerIp(), mPushConfig.getServerPort()));
				}
				boolean isEmpty = pushConfigList.isEmpty();
				// Only a non-empty result refreshes the timestamp, resets the retry count to 0 and
				// replaces the stored list.
				if (!isEmpty) {
					holder.setLastUpdateTime(SystemClock.elapsedRealtime());
					holder.setRetryCount(0);

					String dispatcherKey = getDispatcherKey(context);
					LogUtils.d(TAG, "parserResponse put dispatcherKey:" + dispatcherKey);
					configCache.put(dispatcherKey, holder);
					holder.setConfigs(pushConfigList);
				} else {
					LogUtils.d(TAG, "parserResponse pushConfigList is isEmpty");
				}
			}
		} else {
			LogUtils.d(TAG, String.format("parserResponse:%s", response));
			if (!TextUtils.isEmpty(response)) {
				String netName = getNetworkTypeName(context);
				String dispatcherKey = getDispatcherKey(context);
				ConfigHolder holder = (ConfigHolder) configCache.get(dispatcherKey);
				if (holder == null) {
					holder = new ConfigHolder();
				}
				List pushConfigList = new ArrayList();
				if (holder.isEmpty()) {
					pushConfigList = new ArrayList();
				}

				// The JSON reply must carry errno 0, as a number or a string since optString
				// converts it, and a data array of objects. A missing data array throws
				// JSONException, which onResponse swallows. Any other errno leaves the cache
				// unchanged.
				JSONObject responseJason = new JSONObject(response);
				if (TextUtils.equals(responseJason.optString("errno"), "0")) {
					JSONArray dataJason = responseJason.getJSONArray("data");

					for (int index = 0; index < dataJason.length(); index++) {
						JSONObject config = dataJason.getJSONObject(index);
						if (config == null) {
							LogUtils.d(TAG, "parserResponse response is empty and response:" + response);
							continue;
						}

						PushConfig mPushConfig = new PushConfig();
						mPushConfig.setNetworkType(netName);
						if (netName.equals("wifi")) {// Wifi 环境需要保存SSID
							mPushConfig.setSsid(NetUtils.getSSID(context));
						}

						String ip = config.optString("");
						int port = config.optInt("");

						if (TextUtils.isEmpty(ip) || !NetUtils.validate(ip)) {
							LogUtils.d(TAG, String.format("ip address is invalidate:%s", ip));
							continue;
						}

						// A missing or zero port, which optInt returns as 0, falls back to 80.
						if (port == 0) {
							port = 80;
						}

						mPushConfig.setServerIp(ip);
						mPushConfig.setServerPort(port);

						LogUtils.d(TAG, String.format(Locale.ENGLISH, "[add config ip:%s,port:%d]", mPushConfig.getServerIp(), mPushConfig.getServerPort()));
						pushConfigList.add(mPushConfig);
					}
					boolean isEmpty = pushConfigList.isEmpty();
					if (!isEmpty) {
						holder.setLastUpdateTime(SystemClock.elapsedRealtime());
						holder.setRetryCount(0);

						dispatcherKey = getDispatcherKey(context);
						LogUtils.d(TAG, "parserResponse put dispatcherKey:" + dispatcherKey);
						configCache.put(dispatcherKey, holder);
						holder.setConfigs(pushConfigList);
					} else {
						LogUtils.d(TAG, "parserResponse pushConfigList is isEmpty");
					}
				}
			}
		}
	}

	/**
	 * 请求中心中的IP地址列表
	 * @param appId         产品包名
	 */
	private void requestConfigList(final String appId, String dispatcherUser, String connect, final ConfigListCallback configCallback) {
		// appId is passed as both product and source, the SDK version becomes the version
		// parameter and connect becomes the retry parameter.
		fetchConfigByHttp(appId, PushClientConfig.getSDKVersion(), appId, dispatcherUser, connect, configCallback);
	}

	/**
	 * 请求IP列表
	 * @param appId         产品包名
	 * @param version       版本号
	 * @param source        产品包名
	 * @param user          调用方标志
	 * @param retry         重试次数
	 */
	private void fetchConfigByHttp(String appId, String version, String source, String user, String retry, final ConfigListCallback callback) {
		String url = buildDispatchUrl(appId, version, source, user, retry);
		LogUtils.d(TAG, "getPushConfigListByHttp url:" + url);
		if (TextUtils.isEmpty(url)) {
			return;
		}
		request = new StringRequest(url, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				LogUtils.i(TAG,"getPushConfigListByHttp response:" + response);
				try {
					// A JSONException is swallowed and success is still reported. The callback
					// then learns from pickConfig whether anything usable is cached, so a
					// malformed reply can still yield a previously cached address, or error 3 if
					// there is none.
					parseResponse(response);
				} catch (JSONException e) {
				}
				callback.onFinished(true);
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// Network and HTTP errors reported by Volley become a failed finish, which the
				// listener sees as error 2.
				callback.onFinished(false);
			}
		});
		request.setTag(url);
		// Caching is turned off so that every fetch reaches the server.
		request.setShouldCache(false);
		requestQueue.add(request);
	}

	/**
	 * 随机选择其中的一个IP地址
	 */
	private synchronized PushConfig pickConfig(String dispatcherKey) {
		// Returns a random address from the holder for the key. It returns null when there is no
		// holder, or when the list was cleared for passing the retry limit, has expired or is
		// empty. With the default limit of 3, a retry count of 4 clears the list, so the caller
		// falls back to a fetch.
		List configs = null;
		PushConfig config = null;
		ConfigHolder holder = (ConfigHolder) configCache.get(dispatcherKey);
		if (holder == null) {
			return null;
		}
		if (holder.getRetryCount() > stackConfig.getDispatcherIPMaxRetry()) {// 链接超过最大次数重试，要删除重新获取地址
			holder.configs.clear();
		}
		// 判断列表是否过期
		if (!holder.isExpired() && !holder.isEmpty()) {
			configs = holder.configs;
		}
		if (configs != null) {
			// The list is non-empty here, so size - 1 is at least 0.
			int index = AndroidUtils.randInt(0, configs.size() - 1);
			config = (PushConfig) configs.get(index);
		}
		return config;
	}

	/**
	 * 获取网络类型
	 */
	private static String getNetworkTypeName(Context context) {
		boolean wifi = NetUtils.isWiFi(context);
		String apnName = NetUtils.getNetworkType(context);
		// Wi-Fi is checked first and wins over any reported network type name.
		if (wifi) {
			return "wifi";
		}
		if (!TextUtils.isEmpty(apnName) && apnName.toLowerCase(Locale.getDefault()).endsWith("")) {
			return "";
		}
		return "other";
	}

	/**
	 * 获取IP列表的key
	 */
	private static String getDispatcherKey(Context context) {
		// For example, Wi-Fi with SSID Home gives the key wifi:Home. Wi-Fi with no SSID gives
		// plain wifi, which all such networks share.
		String netType = getNetworkTypeName(context);
		String key = netType;
		if (netType.equals("wifi")) {
			String activedSSID = NetUtils.getSSID(context);
			if (!TextUtils.isEmpty(activedSSID)) {
				key = key + ":" + activedSSID;
			}
		}

		return key;
	}

	/**
	 * 接口获取IP地址信息
	 * @param listener
	 * @param needRetry 是否需要重试
	 */
    public synchronized void loadPushConfigure(final ConfigLoadListener listener,final boolean  needRetry) {
        // Synchronized, so concurrent callers run their cache checks one at a time. A cache hit
        // calls the listener before this method returns; a miss calls it later from the Volley
        // response, outside this lock.
        LogUtils.d(TAG, "loadPushConfigure");
		if(listener == null){
			LogUtils.e(TAG,"loadPushConfigure == null");
			return;
		}
		if(!NetUtils.networkIsConnected(context)){
			LogUtils.d(TAG, "loadPushConfigure network is disconnected");
			// 1: 网络未连接
			listener.onConfigLoad(null, null, false, 1, needRetry);
			return;
		}
        final String dispatcherKey = getDispatcherKey(context);

        String connect = "";
        ConfigHolder configholder = (ConfigHolder) configCache.get(dispatcherKey);
        // When the retry count is a positive multiple of dispatcherIPMaxRetry (3, 6 and so on with
        // the default 3), the cached list is bypassed and a new one is fetched; any other count
        // tries the cache first. The divisor must not be zero.
        if (configholder != null && configholder.getRetryCount() > 0 && (configholder.getRetryCount() % stackConfig.getDispatcherIPMaxRetry() == 0)) {
            LogUtils.d(TAG, "need append \"retry\" to dispatcher url");
            connect = "";
        } else {
            PushConfig config = pickConfig(dispatcherKey);
            if (config!= null) {
                listener.onConfigLoad(configholder,config,true, 0, needRetry);
                return;
            }
        }

        // Looks up the key captured before the request, while parseResponse stores the reply under
        // the key that is current when it parses.
        final ConfigListCallback configListCallback = new ConfigListCallback() {
			@Override
			public void onFinished(boolean isSuccess) {
				if (isSuccess) {
					PushConfig config = pickConfig(dispatcherKey);
					if (config != null) {
						LogUtils.d(TAG, "onConfigListHttpLoadFinished success");
						ConfigHolder configholder = (ConfigHolder) configCache.get(dispatcherKey);
						listener.onConfigLoad(configholder, config, true, 0, needRetry);
					} else {
						LogUtils.e(TAG, "onConfigListHttpLoadFinished isSuccess ,but pushConfig == null");
						// 3: 请求成功但没有可用配置
						listener.onConfigLoad(null, null, false, 3, needRetry);
					}
				} else {
					LogUtils.d(TAG, "onConfigListHttpLoadFinished failed");
					// 2: 请求失败
					listener.onConfigLoad(null, null, false, 2, needRetry);
				}
			}
		};

		requestConfigList(stackConfig.getAppId(), stackConfig.getDispatcherUser(), connect, configListCallback);
    }
}
