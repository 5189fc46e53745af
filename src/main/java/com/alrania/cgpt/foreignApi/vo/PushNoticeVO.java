/*
 * Serializable value object that carries one notice: its project code, title, content, company,
 * type and category codes, and schedule times for release, going offline, registration and
 * auction. It also holds desktop and mobile detail URLs and a status, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.alrania.cgpt.foreignApi.vo;

import lombok.Data;

import java.io.Serializable;
import java.time.LocalDateTime;

@Data
public class PushNoticeVO implements Serializable {
   private String projectCode;
   private String content;
   private String noticeTitle;
   private String affCompany;
   private Integer noticeType;
   private Integer category;
   private LocalDateTime releaseTime;
   private LocalDateTime offTime;
   private LocalDateTime startRegistrationTime;
   private LocalDateTime endRegistrationTime;
   private LocalDateTime startAuctionTime;
   private LocalDateTime endAuctionTime;
   private String detailedUrl;
   private String mobileDetailedUrl;
   private Integer status;


}
