/*
 * Checks certificate names for requests sent to a preset IP. Whenever the connected host equals
 * that IP, the original domain is checked instead; any other host is checked as given.
 */
package com.qihoo.gamecenter.sdk.common.http;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ssl.AbstractVerifier;

import com.qihoo.gamecenter.sdk.common.util.Logger;

class SslHostVerifier extends AbstractVerifier {
    final HttpExecutor executor;
    final String requestHost;
	final String presetIp;
	SslHostVerifier(HttpExecutor inExecutor, String presetIp, String requestHost) {
		this.requestHost = requestHost;
		this.presetIp = presetIp;
    	executor = inExecutor;
	}

	@Override
	public void verify(String host, String[] cns, String[] subjectAlts)
			throws SSLException {
		Logger.debug("HttpExecutor", "on verify host: ", host, "", this.presetIp);
		// 使用IP访问时按原域名校验证书
		if (this.presetIp.equals(host)) {
			host = this.requestHost;
		}

		Logger.debug("HttpExecutor", "parent verify host: ", host, "", this.presetIp);
		// strict is true, so AbstractVerifier applies its strict wildcard matching rules.
		verify(host, cns, subjectAlts, true);
	}
}
