/*
 * Pairs a job status string with a checked flag, both set by the constructor.
 */
package com.bradelor.dto;

/**
 * 一个可选的职位状态
 */
public class JobStatus {

    public String jobStatus;
    public boolean isCheck;

    public JobStatus(String jobStatus, boolean isCheck) {
        this.jobStatus = jobStatus;
        this.isCheck = isCheck;
    }

}
