/*
 * Stand-in for the sign-in server, which is not part of this code. It issues a JWT access token
 * for a user name and a role, signed (HS256) with the jwt.signing.key setting of
 * src/main/resources/application.properties, as the resource server expects.
 *
 *   java stubs/signin/TokenIssuer.java USER_NAME ROLE_USER|ROLE_ADMIN
 */
package signin;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TokenIssuer {

	private static final long VALIDITY_SECONDS = 3600;

	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("usage: java stubs/signin/TokenIssuer.java USER_NAME ROLE_USER|ROLE_ADMIN");
			System.exit(2);
		}
		System.out.println(issue(args[0], args[1]));
	}

	public static String issue(String userName, String role) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream("src/main/resources/application.properties")) {
			settings.load(in);
		}
		String key = System.getProperty("jwt.signing.key", settings.getProperty("jwt.signing.key"));
		long expires = System.currentTimeMillis() / 1000 + VALIDITY_SECONDS;
		String header = encode("{\"alg\":\"HS256\",\"typ\":\"JWT\"}");
		String payload = encode("{\"user_name\":\"" + userName + "\",\"authorities\":[\"" + role
				+ "\"],\"client_id\":\"ars-client\",\"scope\":[\"read\",\"write\"],\"exp\":" + expires + "}");
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
		String signature = Base64.getUrlEncoder().withoutPadding()
				.encodeToString(mac.doFinal((header + "." + payload).getBytes(StandardCharsets.UTF_8)));
		return header + "." + payload + "." + signature;
	}

	private static String encode(String json) throws IOException {
		return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
	}
}
