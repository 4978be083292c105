package com.brilerio.pad;

import java.io.InputStream;
import java.util.Properties;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs a test against the tablet program (com.brilerio.pad): its own manifest, resource table
 * and assets, named in pad_test_config.properties, which build/android.sh writes beside the main
 * program's com/android/tools/test_config.properties.
 */
public class PadTestRunner extends RobolectricTestRunner {

	public PadTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected Properties getBuildSystemApiProperties() {
		Properties properties = new Properties();
		try (InputStream in = PadTestRunner.class.getClassLoader().getResourceAsStream("pad_test_config.properties")) {
			properties.load(in);
		} catch (Exception e) {
			throw new IllegalStateException("pad_test_config.properties is missing: run the Maven build", e);
		}
		return properties;
	}
}
