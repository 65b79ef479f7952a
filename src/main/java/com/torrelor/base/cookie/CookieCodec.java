/*
 * Serializes session data to JSON, encrypts it with AES in CBC mode with PKCS5 padding, and writes
 * it as an HttpOnly cookie; decrypt reverses encrypt. A static initializer may replace the default
 * key and IV from login.properties before any method runs. Both directions share the same key and
 * IV, so a cookie can only be read back with the settings that wrote it.
 */
package com.torrelor.base.cookie;

import com.torrelor.base.AbstractBase;
import com.torrelor.base.resources.AuthenticationSsoResource;
import com.torrelor.base.util.CU;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import net.arnx.jsonic.JSON;

import org.apache.commons.codec.binary.Base64;

/**
 * Util class for cookie codec.
 *
 */
public class CookieCodec {

	/**
	 * Encrypt key.
	 */
	private static String encryptKey = "1234567890123456";

	/**
	 * Encrypt iv.
	 */
	private static String encryptIv = "abcdefghijklmnop";

	static {

		Properties properties = new Properties();
		// The resource is looked up through the class loader of AuthenticationSsoResource, so
		// login.properties must be on that loader's classpath root.
		InputStream is = AuthenticationSsoResource.class.getClassLoader().getResourceAsStream("login.properties");

		try {

			properties.load(is);
			is.close();

			// Missing properties keep the defaults; a loaded value replaces them for every later
			// call.
			encryptKey = properties.getProperty("encryptKey", encryptKey);
			encryptIv = properties.getProperty("encryptIv", encryptIv);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Set cookie.
	 *
	 * @param base        AbstractBase
	 * @param sessionData SessionDataImpl
	 * @param oldData     String
	 */
	public static void setCookie(AbstractBase base, SessionDataImpl sessionData, String oldData) throws Exception {

		HttpServletResponse httpServletResponse = base.getHttpServletResponse();

		// Cookies become headers, which cannot be added once the response is committed.
		if (httpServletResponse.isCommitted()) {
			throw new RuntimeException("Because Response has been determined, it was not possible to implement termination process.");
		}

		String data = JSON.encode(sessionData);
		// The cookie is left as is when the freshly encoded JSON equals oldData, so unchanged
		// sessions send no new header.
		if (CU.equals(data, oldData)) {
			return;
		}

		String secureData = CookieCodec.encrypt(data);

		Cookie cookie = new Cookie("x-torrelor-authentication-data", secureData);
		// The path is the context path plus a slash: context "/app" gives "/app/", the root
		// context "" gives "/".
		cookie.setPath(new StringBuilder(String.valueOf(base.getServletContext().getContextPath())).append("/").toString());
		// A negative max age keeps the cookie only for the browser session.
		cookie.setMaxAge(-1);
		cookie.setHttpOnly(true);
		httpServletResponse.addCookie(cookie);
	}

	/**
	 * Encrypt the secret text.
	 * 
	 * @param data The secret text.
	 * @return The encoded text.
	 * @throws Exception
	 */
	public static String encrypt(String data) throws Exception {

		byte[] byteText = data.getBytes(StandardCharsets.UTF_8);
		// AES needs a 16, 24 or 32 byte key, so the ASCII key string must have that many
		// characters.
		byte[] byteKey = encryptKey.getBytes(StandardCharsets.US_ASCII);
		// CBC needs a 16 byte IV, so the IV string must be 16 ASCII characters.
		byte[] byteIv = encryptIv.getBytes(StandardCharsets.US_ASCII);

		// AESの鍵作成
		SecretKeySpec key = new SecretKeySpec(byteKey, "AES");
		// IVの作成
		IvParameterSpec iv = new IvParameterSpec(byteIv);

		// AES/CBC/PKCS5Padding」の暗号化情報を取得
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

		// Cipher暗号設定
		cipher.init(Cipher.ENCRYPT_MODE, key, iv);

		// Cipher暗号処理
		byte[] byteResult = cipher.doFinal(byteText);

		// 暗号結果をBASE64でエンコードして返却
		return Base64.encodeBase64String(byteResult);
	}

	/**
	 * Decrypt the encoded text.
	 * 
	 * @param data The encoded text.
	 * @return The decoded text.
	 * @throws Exception
	 */
	public static String decrypt(String data) throws Exception {

		// Input must be Base64 text from encrypt under the same key and IV; other input generally
		// makes doFinal throw.
		byte[] byteText = Base64.decodeBase64(data);
		byte[] byteKey = encryptKey.getBytes(StandardCharsets.US_ASCII);
		byte[] byteIv = encryptIv.getBytes(StandardCharsets.US_ASCII);

		// AESの鍵作成
		SecretKeySpec key = new SecretKeySpec(byteKey, "AES");
		// IVの作成
		IvParameterSpec iv = new IvParameterSpec(byteIv);

		// AES/CBC/PKCS5Padding」の暗号化情報を取得
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

		// Cipher復号化設定
		cipher.init(Cipher.DECRYPT_MODE, key, iv);

		// Cipher復号化処理
		byte[] byteResult = cipher.doFinal(byteText);

		// 復号結果を返却
		return new String(byteResult, StandardCharsets.UTF_8);
	}

}
