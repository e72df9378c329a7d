/*
 * Boots the Spring Boot application; auto-configuration and component scanning start from this
 * package.
 */
package jp.co.valrarix.crud;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SpringTrainingAnswerApplication {

	public static void main(String[] args) {
		SpringApplication.run(SpringTrainingAnswerApplication.class, args);
	}
}
