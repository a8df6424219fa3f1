/*
 * Builds one converter and a token store around it; the store keeps no tokens of its own and reads
 * each token by decoding it through the converter, so both beans work from the same key.
 */
package gov.va.med.ars.configuration.security;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.oauth2.provider.token.TokenStore;
import org.springframework.security.oauth2.provider.token.store.JwtAccessTokenConverter;
import org.springframework.security.oauth2.provider.token.store.JwtTokenStore;

/**
 * The tokens that the resource server accepts: JWTs signed with the jwt.signing.key setting by
 * the sign-in server.
 */
@Configuration
@EnableWebSecurity
public class TokenStoreConfig {

	/**
	 * Resolved at startup by the placeholder configurer in AppConfig; if the property is unset,
	 * the context does not start.
	 */
	@Value("${jwt.signing.key}")
	private String signingKey;

	@Bean
	public JwtAccessTokenConverter accessTokenConverter() {
		JwtAccessTokenConverter converter = new JwtAccessTokenConverter();
		converter.setSigningKey(signingKey);
		return converter;
	}

	@Bean
	public TokenStore tokenStore() {
		// Calling accessTokenConverter() here goes through the configuration proxy and returns the
		// singleton converter bean, not a second converter.
		return new JwtTokenStore(accessTokenConverter());
	}
}
