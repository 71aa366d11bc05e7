package com.ar.lanlelin.tools.missedcallflashalert;

/**
 * Process-wide holder for the settings, not persisted here. MainActivity writes each change to
 * SharedPreferences as well. In a fresh process the fields read false and 0 until something
 * reloads them.
 */
public class GetterNSetter {
	private static GetterNSetter objInstance;
	private boolean isFlashing;
	private boolean isIncommingCallFlashing;
	private boolean isIncommingSMSFlashing;
	private int flashesPerSMS;
	private int flashInterval;
	private int flashSpeed;
	
	/**
	 * Created lazily on the first call. All shown callers are activity, service or receiver
	 * callbacks, which run on the main thread.
	 */
	public static GetterNSetter getInstance () {
		if(objInstance == null)
			objInstance = new GetterNSetter();
		return objInstance;
	}

	/**
	 * @return the isFlashing
	 */
	public boolean getFlashing() {
		return isFlashing;
	}

	/**
	 * @param isFlashing the isFlashing to set
	 */
	public void setFlashing(boolean isFlashing) {
		this.isFlashing = isFlashing;
	}
	
	/**
	 * @return the isIncommingCallFlashing
	 */
	public boolean getIncommingCallFlashing() {
		return isIncommingCallFlashing;
	}

	/**
	 * @param isIncommingCallFlashing the isIncommingCallFlashing to set
	 */
	public void setIncommingCallFlashing(boolean isIncommingCallFlashing) {
		this.isIncommingCallFlashing = isIncommingCallFlashing;
	}
		
	/**
	 * @return the isIncommingSMSFlashing
	 */
	public boolean getIncommingSMSFlashing() {
		return isIncommingSMSFlashing;
	}

	/**
	 * @param isIncommingSMSFlashing the isIncommingSMSFlashing to set
	 */
	public void setIncommingSMSFlashing(boolean isIncommingSMSFlashing) {
		this.isIncommingSMSFlashing = isIncommingSMSFlashing;
	}
	
	
	/**
	 * @return the iFlashesPerMessage
	 */
	public int getFlashesPerMessage() {
		// Number of torch-on pulses per incoming message, 0..10 from the first SeekBar.
		return flashesPerSMS;
	}

	/**
	 * @param iFlashesPerMessage the iFlashesPerMessage to set
	 */
	public void setFlashesPerMessage(int iFlashesPerMessage) {
		this.flashesPerSMS = iFlashesPerMessage;
	}
	
	/**
	 * @return the flashInterval
	 */
	public int getFlashInterval() {
		// Raw progress of the second SeekBar, saved as FLASHES_PER_INTERVAL.
		return flashInterval;
	}

	/**
	 * @param flashInterval the flashInterval to set
	 */
	public void setFlashInterval(int flashInterval) {
		this.flashInterval = flashInterval;
	}
		
	/**
	 * @return the flashSpeed
	 */
	public int getFlashSpeed() {
		// Delay in ms for each on or off phase, always a multiple of 10 when set from the speed
		// SeekBar.
		return flashSpeed;
	}

	/**
	 * @param flashSpeed the flashSpeed to set
	 */
	public void setFlashSpeed(int flashSpeed) {
		this.flashSpeed = flashSpeed;
	}

}
