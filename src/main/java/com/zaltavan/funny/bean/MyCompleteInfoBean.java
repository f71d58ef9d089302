/*
 * Carries a user's profile record as plain fields: a numeric id, gender and status, and strings
 * for nickname, avatar, birthday, city, profession, school, slogan, device, linked third-party
 * account identifiers, timestamps and a displayed phone number. Each accessor reads or writes its
 * field directly, with no validation, conversion or change notification, so unlike BaseResultBean
 * nothing is told about updates made through these setters.
 */
package com.zaltavan.funny.bean;

public class MyCompleteInfoBean {
    /**
     * Kept as a long, so ids beyond the int range fit without truncation; it reads 0 until set.
     */
    private long id;
    private String nickname;
    private String avatar;
    /**
     * The birthday and both timestamp fields are strings, so no date parsing or format check
     * happens in this class.
     */
    private String birthday;
    private String city;
    private String professional;
    private String school;
    /**
     * Gender and status are bare ints given no meaning here, and unset they read as 0, which
     * callers cannot tell apart from an explicit 0.
     */
    private int gender;
    private String deviceId;
    private String wxUnionid;
    private String qqId;
    private String wxOpenId;
    private int status;
    private String slogan;
    private String createdTime;
    private String updatedTime;
    /**
     * The setter stores whatever string it receives, null included.
     */
    private String phoneNumShow;

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getGender() {
        return gender;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoneNumShow() {
        return phoneNumShow;
    }

    public String getProfessional() {
        return professional;
    }

    public String getQqId() {
        return qqId;
    }

    public String getSchool() {
        return school;
    }

    public String getSlogan() {
        return slogan;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhoneNumShow(String phoneNumShow) {
        this.phoneNumShow = phoneNumShow;
    }

    public void setProfessional(String professional) {
        this.professional = professional;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }
}
