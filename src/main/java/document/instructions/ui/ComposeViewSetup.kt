package document.instructions.ui
