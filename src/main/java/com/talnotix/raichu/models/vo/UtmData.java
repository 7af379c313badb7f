package com.talnotix.raichu.models.vo;

/**
 * Supplies report keys and campaign source, medium and name for one promotion.
 */
public abstract class UtmData {
    public abstract String getReportKeyShowed();
    public abstract String getReportKeyCTAClicked();
    public abstract String getMoveSuccess();
    public abstract String getSource();
    public abstract String getMedium();
    public abstract String getCampaign();
}
