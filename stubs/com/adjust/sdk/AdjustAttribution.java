// Stand-in for the Adjust SDK's AdjustAttribution (no version resolves): the install's network and campaign.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String campaign;
}
