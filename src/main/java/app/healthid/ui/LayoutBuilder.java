package app.healthid.ui;

import androidx.compose.material.y1_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.unit.LayoutDirection;

import compose.owner.LayoutNode2;

import java.util.Objects;

import patient.util.Composer;
import patient.util.ComposeNodeHolder;

import ui.density.Density;

public final class LayoutBuilder {
    public static ComposeNodeHolder updateLayoutNode(Composer composer, LayoutNode2.LayoutNodeSetters layoutNodeSetters, Composer composer2, x_2 measurePolicy, Composer composer3, Density density, Composer composer4, LayoutDirection layoutDirection, Composer composer5, f2_2 platformContext, Composer composer6) {
        composer.disableReusing();
        Objects.requireNonNull(layoutNodeSetters);
        y1_2.b(composer2, measurePolicy, LayoutNode2.LayoutNodeSetters.setMeasurePolicy);
        y1_2.b(composer3, density, LayoutNode2.LayoutNodeSetters.setDensity);
        y1_2.b(composer4, layoutDirection, LayoutNode2.LayoutNodeSetters.setLayoutDirection);
        y1_2.b(composer5, platformContext, LayoutNode2.LayoutNodeSetters.setViewConfiguration);
        composer.enableReusing();
        return new ComposeNodeHolder(composer6);
    }
}
