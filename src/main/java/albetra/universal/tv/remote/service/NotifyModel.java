/*
 * Plain mutable holder whose four public string fields stay null until set.
 */
package albetra.universal.tv.remote.service;

/**
 * One entry of an FCM payload's "listContent" JSON list.
 */
public class NotifyModel {
    public String title;
    public String body;
    public String target;
    public String icon;
}
