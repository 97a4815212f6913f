/*
 * A plain holder of one doctor's fields. The private fields are set through the all-arguments
 * constructor or by Gson and read back through getters. There are no setters, so nothing in the
 * class changes a value after creation.
 */
package com.quarato.mygh.http;

/**
 * A doctor card. Java, because the home screen reads it through getters and the doctor list through
 * properties; isBanner marks the banner row the list puts first.
 */
public class DepartmentDoctors {
    private String id;//医生ID
    private String user;//姓名
    private String userimg;//医生头像地址
    private String job;//职称
    private String position;//职务
    private String hospital;
    private String hospitalid;
    private String department;
    private String price;//挂号费
    /**
     * Gson turns a JSON number into its text for these String fields, so counts and rates need
     * parsing before any arithmetic or sorting.
     */
    private String hpnum;//好评率
    private String ordernum;//挂号量
    private String evaluatehnum;//评价人数
    private String docsurenum;//余号
    private String scorenum;
    private String status;
    private String adept;//擅长
    private String content;//简介
    private String tags;
    private String usertags;
    private String img;
    /**
     * Set by the client; Gson leaves it false unless the JSON has an isBanner key.
     */
    private boolean isBanner;

    /**
     * Gson does not use this constructor: lacking a no-arguments one, it allocates the object and
     * sets the fields by name. Code that builds a row here must keep the argument order exactly,
     * since every parameter but the last is a String and a swap still compiles.
     */
    public DepartmentDoctors(String id, String user, String userimg, String job, String position, String hospital, String hospitalid, String department, String price, String hpnum, String ordernum, String evaluatehnum, String docsurenum, String scorenum, String status, String adept, String content, String tags, String usertags, String img, boolean isBanner) {
        this.id = id;
        this.user = user;
        this.userimg = userimg;
        this.job = job;
        this.position = position;
        this.hospital = hospital;
        this.hospitalid = hospitalid;
        this.department = department;
        this.price = price;
        this.hpnum = hpnum;
        this.ordernum = ordernum;
        this.evaluatehnum = evaluatehnum;
        this.docsurenum = docsurenum;
        this.scorenum = scorenum;
        this.status = status;
        this.adept = adept;
        this.content = content;
        this.tags = tags;
        this.usertags = usertags;
        this.img = img;
        this.isBanner = isBanner;
    }

    public String getId() {
        return id;
    }

    public String getUser() {
        return user;
    }

    public String getUserimg() {
        return userimg;
    }

    public String getJob() {
        return job;
    }

    public String getPosition() {
        return position;
    }

    public String getHospital() {
        return hospital;
    }

    public String getPrice() {
        return price;
    }

    public String getHpnum() {
        return hpnum;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getDocsurenum() {
        return docsurenum;
    }

    public String getContent() {
        return content;
    }

    public String getTags() {
        return tags;
    }

    public String getUsertags() {
        return usertags;
    }

    /**
     * Kotlin sees this getter as the property isBanner.
     */
    public boolean isBanner() {
        return isBanner;
    }
}
