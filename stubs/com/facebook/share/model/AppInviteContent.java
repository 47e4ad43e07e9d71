// Stand-in for Facebook's app invite content: app link and preview image.
package com.facebook.share.model;

public final class AppInviteContent extends ShareContent
{
    public static final class Builder
    {
        public Builder setApplinkUrl(String url)
        {
            _content._extras.putString("app_link_url", url);
            return this;
        }

        public Builder setPreviewImageUrl(String url)
        {
            _content._extras.putString("preview_image_url", url);
            return this;
        }

        public AppInviteContent build()
        {
            // Same instance each call, unlike Facebook's builder, which builds new content.
            return _content;
        }

        private final AppInviteContent _content = new AppInviteContent();
    }
}
