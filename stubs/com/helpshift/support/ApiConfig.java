// Stand-in for Helpshift's ApiConfig: carries the custom metadata of a support screen.
package com.helpshift.support;

public final class ApiConfig
{
    public static final class Builder
    {
        public Builder setCustomMetadata(Metadata metadata)
        {
            _metadata = metadata;
            return this;
        }

        public ApiConfig build()
        {
            return new ApiConfig(_metadata);
        }

        private Metadata _metadata;
    }

    private ApiConfig(Metadata metadata)
    {
        _metadata = metadata;
    }

    final Metadata _metadata;
}
