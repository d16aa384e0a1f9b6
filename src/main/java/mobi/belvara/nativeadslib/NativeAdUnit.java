/*
 * Holds one ad parsed by Gson from the offer server's JSON array, each field mapped from a
 * snake_case JSON key through SerializedName. The constructor marks the item as an ad through the
 * inherited adType, and since Gson uses the no-argument constructor, parsed units carry that mark
 * too.
 */
package mobi.belvara.nativeadslib;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NativeAdUnit extends NativeAdsItem {

	
	/**
	 * Kept as the raw JSON string; getUnitID converts it on each call.
	 */
	@SerializedName("id")
	public String unitID;
	
	@SerializedName("campaign_name")
	public String campaignName;
	
	@SerializedName("campaign_description")
	public String campaignDescription;
	
	@SerializedName("default_icon")
	public String defaultIcon;
	
	@SerializedName("click_url")
	public String clickURL;
	
	@SerializedName("campaign_image")
	public String campaignImage;
	
	/**
	 * Elements are untyped, so Gson fills them with its generic maps, lists, strings or numbers
	 * according to the JSON.
	 */
	@SerializedName("images")
	public List<Object> images;
	
	public NativeAdUnit() {
		super();
		this.adType = NativeAdsConstants.AdType.AD;
		
	}
	

	/**
	 * Returns true for every unit, whatever adType holds.
	 */
	public boolean isObjectAd() {
		return true;
	}


	@Override
	public String toString() {
		return campaignName + " - " + clickURL;
	}
	
	public void setCampaignName(String campaignName)
	{
		this.campaignName = campaignName;
	}
	
	public void setCampaignDescription(String campaignDescription)
	{
		this.campaignDescription = campaignDescription;
	}

	public void setDefaultIcon(String defaultIcon)
	{
		this.defaultIcon = defaultIcon;
	}
	
	public void setClickURL(String clickURL)
	{
		this.clickURL = clickURL;
	}
	
	public void setCampaignImage(String campaignImage)
	{
		this.campaignImage = campaignImage;
	}
	
	public String getCampaignName()
	{
		return this.campaignName;
	}
	
	public String getCampaignDescription()
	{
		return this.campaignDescription;
	}
	
	public String getDefaultIcon()
	{
		return this.defaultIcon;
	}
	
	public String getClickURL()
	{
		return this.clickURL;
	}
	
	/**
	 * Parses unitID on each call, so "17" gives 17, while a null or non-numeric ID throws
	 * NumberFormatException.
	 */
	public int getUnitID()
	{
		return Integer.parseInt(this.unitID);
	}
	
	public String getCampaignImage()
	{
		return this.campaignImage;
	}
	
	/**
	 * Prefers campaignImage, then defaultIcon, and returns an empty string, never null, when both
	 * are missing; an empty campaignImage still wins over a set icon because only null is checked.
	 */
	public String getImageUrl()
	{
		String imageUrl = "";
		if(this.campaignImage != null)
			imageUrl = campaignImage;
		else if(this.defaultIcon != null)
			imageUrl = defaultIcon;
		
		return imageUrl;
	}

	
	
	
}
