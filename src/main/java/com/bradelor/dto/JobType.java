/*
 * Pairs a job type string with a checked flag; the empty constructor leaves them null and false.
 */
package com.bradelor.dto;

/**
 * 一个可选的职位类型
 */
public class JobType {

    public String jobType;
    public boolean isCheck;

    public JobType() {
    }

    public JobType(String jobType, boolean isCheck) {
        this.jobType = jobType;
        this.isCheck = isCheck;
    }

}
