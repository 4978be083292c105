/*
 * Subscribes the config groups from BaseConfCenter's groupNameList to Orange and passes each
 * group's config map to updateConfig. registerOrangeConfig copies the list into groupNames,
 * initializes Orange with the analytics context and registers a listener for updates. It then
 * submits OrangeConfigRunnable, which polls getConfigs for every group with growing pauses until
 * each group has returned a map or the pauses run out. The runnable marks fetched groups by
 * setting their groupNames entries to null.
 */
package com.alibaba.analytics.core.config;

import com.alibaba.analytics.core.AnalyticsContext;
import com.alibaba.analytics.monitor.Logger;
import com.alibaba.analytics.monitor.TaskExecutor;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.taobao.orange.OrangeConfig;
import com.taobao.orange.OrangeConfigListenerV1;

import java.util.Map;

class OrangeConfCenter extends BaseConfCenter {
    private String[] groupNames;

    @Override
    public void registerOrangeConfig() {
        // Any failure is only logged; if it happens before the submit, no polling task runs.
        try {
            final int size = groupNameList.size();
            groupNames = new String[ size ];
            for (int i = 0; i < size; i++) {
                groupNames[ i ] = groupNameList.get(i);
            }
            if (Logger.isDebug()) {
                for (int i = 0; i < size; i++) {
                    Logger.d("UTOrangeConfCenter", "OrangeGroupNames[" + i + "]", groupNames[ i ]);
                }
            }
            OrangeConfig.getInstance().init(AnalyticsContext.getInstance().getContext());
            OrangeConfig.getInstance().registerListener(groupNames, new OrangeConfigListenerV1() {
                @Override
                public void onConfigUpdate(String namespace, boolean isFromCache) {
                    Logger.d("UTOrangeConfCenter", "Groupname", namespace, "fromCache", isFromCache);
                    Map<String, String> configs = OrangeConfig.getInstance().getConfigs(namespace);
                    // A namespace with no configs is skipped rather than passed on as null.
                    if (configs != null) {
                        updateConfig(namespace, configs);
                    }
                }
            });

            // 确保配置在任意状态可以拉取到
            TaskExecutor.getInstance().submit(new OrangeConfigRunnable());
        } catch (Throwable e) {
            Logger.e("UTOrangeConfCenter", e);
        }

    }

    /**
     * 确保配置在任意状态可以拉取到.
     */
    @NBSInstrumented
    final class OrangeConfigRunnable implements Runnable {
        /**
         * Pauses in seconds between polling rounds: up to seven rounds and six sleeps, 14 seconds
         * in all.
         */
        private final int delays[] = new int[]{1, 1, 2, 2, 4, 4};

        public OrangeConfigRunnable() {
        }

        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
        @Override
        public void run() {
            if (this.nbsHandler!= null){
                this.nbsHandler.preRunMethod();
            }
            init();
            // Same array as groupNames, not a copy, so nulling a fetched entry also clears it from
            // the shared field.
            String localGroupNames[] = groupNames;
            int count = 0;
            // Counts groups fetched across all rounds; the loop ends early once it equals the
            // group count.
            int successCount = 0;
            do {
                Logger.d("UTOrangeConfCenter", "OrangeGetConfigsRunnable successCount", successCount);
                for (int j = 0; j < localGroupNames.length; j++) {
                    if (localGroupNames[ j ] != null) {
                        Map<String, String> configs = OrangeConfig.getInstance().getConfigs(groupNames[ j ]);
                        if (configs != null) {
                            // 拉取到设置空
                            localGroupNames[ j ] = null;
                            successCount++;
                        }
                    }
                }
                // stop once every group is fetched or all delays are used up
                if (successCount == localGroupNames.length || count >= delays.length) {
                    break;
                }
                try {
                    // With count from 0 to 5 this waits delays[count] seconds; at count 6 the
                    // check above breaks before the array is indexed. An interrupt is only logged
                    // and moves on to the next round.
                    Thread.sleep(delays[ count ] * 1000);
                } catch (InterruptedException e) {
                    Logger.w("UTOrangeConfCenter", e);
                }
            } while (++count <= delays.length);
            if (this.nbsHandler!= null){
                this.nbsHandler.sufRunMethod();
            }
        }
    }
}
