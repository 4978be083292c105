package com.garlenia.chncpa.widget.verticaltablayout.widget;

/**
 * 竖向标签：标签的标题
 */
public interface ITabView {

    ITabView setTitle(TabTitle title);

    TabTitle getTitle();

    class TabTitle {
        private final String content;

        private TabTitle(Builder builder) {
            this.content = builder.content;
        }

        public String getContent() {
            return content;
        }

        public static class Builder {
            private String content = "";

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
