package com.vivo.mobilead.model;

/**
 * Stand-in for the vivo ad SDK's link back from an ad's landing page; the stand-in ads open no
 * landing page.
 */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String buttonText) {
    }
}
