// Stand-in for Play Billing's parameters of a purchase flow, for one product.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    final ProductDetails productDetails;

    private BillingFlowParams(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private ProductDetails productDetails;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            // Keeps only the first entry's details, unlike Play Billing, which keeps the whole
            // list.
            this.productDetails = list.get(0).productDetails;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(productDetails);
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;

        private ProductDetailsParams(ProductDetails productDetails) {
            this.productDetails = productDetails;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public ProductDetailsParams build() {
                return new ProductDetailsParams(productDetails);
            }
        }
    }
}
