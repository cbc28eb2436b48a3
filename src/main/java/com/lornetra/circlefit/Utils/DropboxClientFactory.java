package com.lornetra.circlefit.Utils;

/**
 * Empty placeholder class.
 */
public class DropboxClientFactory {
}
