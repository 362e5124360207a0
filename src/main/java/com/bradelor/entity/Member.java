/*
 * greenDAO entity for one profile row, also filled by fastjson from the server's table1 text. Each
 * column is a public field with a matching getter and setter. mid and health_certificate are the
 * only Integer columns besides the Long id; every other value, including age, height, weight and
 * the pay amounts, is kept as a String. The submit callback hands MemberDBHelper a telephone and a
 * field map to be saved as such a row.
 */
package com.bradelor.entity;

/**
 * Entity mapped to table "MEMBER". Also parsed by fastjson from the server's table1, so field names follow the server's keys.
 */
public class Member {

    /**
     * id is the local key column and a Long, while mid is a separate Integer column.
     */
    public Long id;
    public String receivePhone;
    public Integer mid;
    /**
     * phone and receivePhone are separate columns, and nothing here keeps them equal.
     */
    public String phone;
    public String mcode;
    public String sex;
    /**
     * age, height and weight are Strings, so any numeric comparison needs parsing and must handle
     * null or empty text.
     */
    public String age;
    public String height;
    public String education;
    public String city;
    public String major;
    public String experieace;
    public String photo;
    /**
     * minpay, minHourly and minNumPay are three separate String columns; setting one never changes
     * the others.
     */
    public String minpay;
    /**
     * birthday is kept as text in whatever form the source sent; nothing here parses or checks it.
     */
    public String birthday;
    public String paytreasure;
    public String area;
    public String start_year;
    public String school;
    /**
     * health_certificate is a boxed Integer, so reading it into an int throws when the value is
     * null.
     */
    public Integer health_certificate;
    public String heightint;
    public String otype;
    public String resume;
    public String name;
    public String weight;
    public String minHourly;
    public String minNumPay;
    public String identityCard;
    public String stu_num;

    public Member() {
    }

    public Member(Long id) {
        this.id = id;
    }

    /**
     * Takes all 29 columns in order, 26 of them Strings, so a misplaced argument still compiles
     * and silently lands in the wrong column. A new column must be added at the same position
     * wherever this constructor is called.
     */
    public Member(Long id, String receivePhone, Integer mid, String phone, String mcode, String sex, String age, String height, String education, String city, String major, String experieace, String photo, String minpay, String birthday, String paytreasure, String area, String start_year, String school, Integer health_certificate, String heightint, String otype, String resume, String name, String weight, String minHourly, String minNumPay, String identityCard, String stu_num) {
        this.id = id;
        this.receivePhone = receivePhone;
        this.mid = mid;
        this.phone = phone;
        this.mcode = mcode;
        this.sex = sex;
        this.age = age;
        this.height = height;
        this.education = education;
        this.city = city;
        this.major = major;
        this.experieace = experieace;
        this.photo = photo;
        this.minpay = minpay;
        this.birthday = birthday;
        this.paytreasure = paytreasure;
        this.area = area;
        this.start_year = start_year;
        this.school = school;
        this.health_certificate = health_certificate;
        this.heightint = heightint;
        this.otype = otype;
        this.resume = resume;
        this.name = name;
        this.weight = weight;
        this.minHourly = minHourly;
        this.minNumPay = minNumPay;
        this.identityCard = identityCard;
        this.stu_num = stu_num;
    }

    public Long getId() {
        return id;
    }

    /**
     * Setters only assign: no validation or trimming happens, so empty strings from the server are
     * stored as they are.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public Integer getMid() {
        return mid;
    }

    /**
     * setMid takes an Integer, so passing null clears the value rather than failing.
     */
    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getExperieace() {
        return experieace;
    }

    public void setExperieace(String experieace) {
        this.experieace = experieace;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getMinpay() {
        return minpay;
    }

    public void setMinpay(String minpay) {
        this.minpay = minpay;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPaytreasure() {
        return paytreasure;
    }

    public void setPaytreasure(String paytreasure) {
        this.paytreasure = paytreasure;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * Underscored names such as start_year and stu_num keep the server's keys, which is why the
     * accessors are getStart_year rather than getStartYear; renaming either the field or its
     * accessors would stop those keys from mapping.
     */
    public String getStart_year() {
        return start_year;
    }

    public void setStart_year(String start_year) {
        this.start_year = start_year;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    /**
     * Returns the boxed value as stored, so a missing value comes back as null rather than 0.
     */
    public Integer getHealth_certificate() {
        return health_certificate;
    }

    public void setHealth_certificate(Integer health_certificate) {
        this.health_certificate = health_certificate;
    }

    public String getHeightint() {
        return heightint;
    }

    public void setHeightint(String heightint) {
        this.heightint = heightint;
    }

    public String getOtype() {
        return otype;
    }

    public void setOtype(String otype) {
        this.otype = otype;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getMinHourly() {
        return minHourly;
    }

    public void setMinHourly(String minHourly) {
        this.minHourly = minHourly;
    }

    public String getMinNumPay() {
        return minNumPay;
    }

    public void setMinNumPay(String minNumPay) {
        this.minNumPay = minNumPay;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getStu_num() {
        return stu_num;
    }

    public void setStu_num(String stu_num) {
        this.stu_num = stu_num;
    }

}
