// Stand-in for Helpshift's InstallConfig: keeps the icon of the push notifications.
package com.helpshift;

public final class InstallConfig
{
    public static final class Builder
    {
        // No in-app notifications here: the flag is not kept.
        public Builder setEnableInAppNotification(boolean enable)
        {
            return this;
        }

        public Builder setNotificationIcon(int icon)
        {
            _notificationIcon = icon;
            return this;
        }

        public InstallConfig build()
        {
            return new InstallConfig(_notificationIcon);
        }

        private int _notificationIcon;
    }

    private InstallConfig(int notificationIcon)
    {
        _notificationIcon = notificationIcon;
    }

    final int _notificationIcon;
}
