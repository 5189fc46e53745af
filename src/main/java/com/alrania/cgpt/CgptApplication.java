/*
 * Boots the service and enables Swagger 2 documentation. It scans components under all com.alrania
 * packages and MyBatis mappers in any cgpt dao package and in uc.dao.
 */
package com.alrania.cgpt;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * 采购平台业务服务启动类
 */
@EnableSwagger2
@SpringBootApplication(scanBasePackages = "com.alrania")
@MapperScan({"com.alrania.cgpt.**.dao", "com.alrania.uc.dao"})
public class CgptApplication {

    public static void main(String[] args) {
        SpringApplication.run(CgptApplication.class, args);
    }
}
