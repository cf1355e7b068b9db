/*
 * Status filters for the job list, mapped to server codes by setShowType.
 */
package com.peltavel.zjjzqyb.ui;

    enum JobListActivity$ShowType {All, Auditing, Recruiting, Full, DownLine, Refused}
