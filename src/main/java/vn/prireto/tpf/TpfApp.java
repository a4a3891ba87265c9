/*
 * Starts the Spring Boot application by passing the command-line arguments to SpringApplication,
 * which builds and runs the context.
 */
package vn.prireto.tpf;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class TpfApp {

    public static void main(String[] args) {
        SpringApplication.run(TpfApp.class, args);
    }
}
