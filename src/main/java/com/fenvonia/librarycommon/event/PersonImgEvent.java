/*
 * Bundles avatar address, nickname and slogan into one object so they travel together; the
 * constructor stores them as given, nulls included.
 */
package com.fenvonia.librarycommon.event;

/**
 * The profile changed: the avatar address, nickname and slogan to show.
 */
public class PersonImgEvent {

    public String imageUrl;
    public String userName;
    public String slogan;

    public PersonImgEvent(String imageUrl, String userName, String slogan) {
        this.imageUrl = imageUrl;
        this.userName = userName;
        this.slogan = slogan;
    }
}
