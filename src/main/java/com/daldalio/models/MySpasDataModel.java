package com.daldalio.models;

import java.util.List;

/**
 * Pairs an unread count with a list of SpaDataBean entries, each stored and returned through plain
 * accessors.
 */
public class MySpasDataModel {

    private int unReadNotificationCount;
    /**
     * setResponseDto stores the reference it receives, so later changes to that list show here;
     * null until set.
     */
    private List<SpaDataBean> responseDto;

    public List<SpaDataBean> getResponseDto() {
        return responseDto;
    }

    public void setResponseDto(List<SpaDataBean> responseDto) {
        this.responseDto = responseDto;
    }

    public int getUnReadNotificationCount() {
        return unReadNotificationCount;
    }

    public void setUnReadNotificationCount(int unReadNotificationCount) {
        this.unReadNotificationCount = unReadNotificationCount;
    }

}
